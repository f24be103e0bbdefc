/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class ActivateViaIspClicked implements UiEvent {
    public static final ActivateViaIspClicked INSTANCE = new ActivateViaIspClicked();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivateViaIspClicked)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1785430322;
    }

    public final String toString() {
        return "ActivateViaIspClicked";
    }
}
