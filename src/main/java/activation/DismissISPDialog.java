/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class DismissISPDialog implements UiEvent {
    public static final DismissISPDialog INSTANCE = new DismissISPDialog();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissISPDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 735722574;
    }

    public final String toString() {
        return "DismissISPDialog";
    }
}
