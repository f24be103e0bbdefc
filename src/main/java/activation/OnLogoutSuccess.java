/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnLogoutSuccess implements UiEvent {
    public static final OnLogoutSuccess INSTANCE = new OnLogoutSuccess();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLogoutSuccess)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1711059952;
    }

    public final String toString() {
        return "OnLogoutSuccess";
    }
}
