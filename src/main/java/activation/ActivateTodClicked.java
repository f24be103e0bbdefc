/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class ActivateTodClicked implements UiEvent {
    public static final ActivateTodClicked INSTANCE = new ActivateTodClicked();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateTodClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 127080379;
    }

    public final String toString() {
        return "ActivateTodClicked";
    }
}
