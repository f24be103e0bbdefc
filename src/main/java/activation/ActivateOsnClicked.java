/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class ActivateOsnClicked implements UiEvent {
    public static final ActivateOsnClicked INSTANCE = new ActivateOsnClicked();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateOsnClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1576968486;
    }

    public final String toString() {
        return "ActivateOsnClicked";
    }
}
