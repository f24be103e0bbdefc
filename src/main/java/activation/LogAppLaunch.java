/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class LogAppLaunch implements UiEvent {
    public static final LogAppLaunch INSTANCE = new LogAppLaunch();

    /**
     * Any object of this class counts as equal, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogAppLaunch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -611033702;
    }

    public final String toString() {
        return "LogAppLaunch";
    }
}
