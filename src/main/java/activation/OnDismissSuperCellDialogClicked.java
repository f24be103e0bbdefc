/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnDismissSuperCellDialogClicked implements UiEvent {
    public static final OnDismissSuperCellDialogClicked INSTANCE = new OnDismissSuperCellDialogClicked();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below, so instances are interchangeable.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnDismissSuperCellDialogClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -458669245;
    }

    public final String toString() {
        return "OnDismissSuperCellDialogClicked";
    }
}
