/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class ReloadConfiguration implements UiEvent {
    public static final ReloadConfiguration INSTANCE = new ReloadConfiguration();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReloadConfiguration)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1042836141;
    }

    public final String toString() {
        return "ReloadConfiguration";
    }
}
