/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnSplashScreenCompleted implements UiEvent {
    public static final OnSplashScreenCompleted INSTANCE = new OnSplashScreenCompleted();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below, so instances are interchangeable.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSplashScreenCompleted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1092600913;
    }

    public final String toString() {
        return "OnSplashScreenCompleted";
    }
}
