/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnShowSafeModeDialog implements UiEvent {
    public static final OnShowSafeModeDialog INSTANCE = new OnShowSafeModeDialog();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnShowSafeModeDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -97705442;
    }

    public final String toString() {
        return "OnShowSafeModeDialog";
    }
}
