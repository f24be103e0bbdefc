/*
 * Stateless LogoutEvent with one shared INSTANCE; every DeleteAccount object equals every other,
 * with a fixed hash code and its class name as text.
 */
package account;

public final class DeleteAccount implements LogoutEvent {

	public static final DeleteAccount INSTANCE = new DeleteAccount();

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DeleteAccount)) {
			return false;
		}
		DeleteAccount deleteAccount = (DeleteAccount) other;
		return true;
	}

	public final int hashCode() {
		return -137309051;
	}

	public final String toString() {
		return "DeleteAccount";
	}
}
