/*
 * Stateless LogoutEvent shared through INSTANCE; any two OnLogout objects are equal and hash to
 * the same fixed value.
 */
package account;

public final class OnLogout implements LogoutEvent {

	public static final OnLogout INSTANCE = new OnLogout();

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OnLogout)) {
			return false;
		}
		OnLogout onLogout = (OnLogout) other;
		return true;
	}

	public final int hashCode() {
		return 1291110374;
	}

	public final String toString() {
		return "OnLogout";
	}
}
