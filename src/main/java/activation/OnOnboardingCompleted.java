/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnOnboardingCompleted implements UiEvent {
    public static final OnOnboardingCompleted INSTANCE = new OnOnboardingCompleted();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnOnboardingCompleted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1122586105;
    }

    public final String toString() {
        return "OnOnboardingCompleted";
    }
}
