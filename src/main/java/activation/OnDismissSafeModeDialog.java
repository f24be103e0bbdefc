/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnDismissSafeModeDialog implements UiEvent {
    public static final OnDismissSafeModeDialog INSTANCE = new OnDismissSafeModeDialog();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDismissSafeModeDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -245871815;
    }

    public final String toString() {
        return "OnDismissSafeModeDialog";
    }
}
