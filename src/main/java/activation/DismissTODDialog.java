/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class DismissTODDialog implements UiEvent {
    public static final DismissTODDialog INSTANCE = new DismissTODDialog();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissTODDialog)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1887143633;
    }

    public final String toString() {
        return "DismissTODDialog";
    }
}
