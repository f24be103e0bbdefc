/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class StartSubscriptionFlow implements UiEvent {
    public static final StartSubscriptionFlow INSTANCE = new StartSubscriptionFlow();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartSubscriptionFlow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 379832419;
    }

    public final String toString() {
        return "StartSubscriptionFlow";
    }
}
