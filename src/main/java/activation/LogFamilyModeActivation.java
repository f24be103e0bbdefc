/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class LogFamilyModeActivation implements UiEvent {
    public static final LogFamilyModeActivation INSTANCE = new LogFamilyModeActivation();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogFamilyModeActivation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 297976695;
    }

    public final String toString() {
        return "LogFamilyModeActivation";
    }
}
