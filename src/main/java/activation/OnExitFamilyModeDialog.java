/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnExitFamilyModeDialog implements UiEvent {
    public static final OnExitFamilyModeDialog INSTANCE = new OnExitFamilyModeDialog();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnExitFamilyModeDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -957761578;
    }

    public final String toString() {
        return "OnExitFamilyModeDialog";
    }
}
