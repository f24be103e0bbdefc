/*
 * Stateless FilterState with one shared INSTANCE; equality holds for every OnLogoutSuccess object,
 * the hash is a constant and the text is the class name.
 */
package account;

public final class OnLogoutSuccess implements FilterState {

	public static final OnLogoutSuccess INSTANCE = new OnLogoutSuccess();

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OnLogoutSuccess)) {
			return false;
		}
		OnLogoutSuccess onLogoutSuccess = (OnLogoutSuccess) other;
		return true;
	}

	public final int hashCode() {
		return 70338021;
	}

	public final String toString() {
		return "OnLogoutSuccess";
	}
}
