/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class DismissRatingDialog implements UiEvent {
    public static final DismissRatingDialog INSTANCE = new DismissRatingDialog();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissRatingDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1534855781;
    }

    public final String toString() {
        return "DismissRatingDialog";
    }
}
