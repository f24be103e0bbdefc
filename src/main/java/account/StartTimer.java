package account;

/**
 * Fieldless event; use INSTANCE, though any StartTimer equals it by type.
 */
public final class StartTimer implements LogoutEvent {

	public static final StartTimer INSTANCE = new StartTimer();

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof StartTimer)) {
			return false;
		}
		StartTimer startTimer = (StartTimer) other;
		return true;
	}

	public final int hashCode() {
		return 1719347296;
	}

	public final String toString() {
		return "StartTimer";
	}
}
