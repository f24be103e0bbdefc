/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class HandleRestrictedContent implements UiEvent {
    public static final HandleRestrictedContent INSTANCE = new HandleRestrictedContent();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below, so every instance is interchangeable.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleRestrictedContent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -673037108;
    }

    public final String toString() {
        return "HandleRestrictedContent";
    }
}
