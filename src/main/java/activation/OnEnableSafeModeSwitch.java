/*
 * Stateless UI event shared through one INSTANCE, compared and hashed by type alone.
 */
package activation;

public final class OnEnableSafeModeSwitch implements UiEvent {
    public static final OnEnableSafeModeSwitch INSTANCE = new OnEnableSafeModeSwitch();

    /**
     * Any object of this class counts as equal, which keeps it consistent with the fixed hashCode
     * below.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnEnableSafeModeSwitch)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1232009776;
    }

    public final String toString() {
        return "OnEnableSafeModeSwitch";
    }
}
