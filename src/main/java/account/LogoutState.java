/*
 * Immutable set of five logout flags, compared, hashed and printed by value. LogoutViewModel seeds
 * its state flow with all flags false, and copy derives a changed state from an existing one. For
 * each field, a bit mask chooses between the argument and the source.
 */
package account;

import app.fragment.FragmentUtils;
import v.HashCombiner;

public final class LogoutState {

	public final boolean accountDeleted;
	public final boolean isErrorDeleteAccount;
	public final boolean isLoading;
	public final boolean isLogoutSuccess;

	public LogoutState(boolean isLoading, boolean isLogoutSuccess, boolean accountDeleted, boolean isErrorDeleteAccount, boolean userIsDeletedOnLogout) {
		this.isLoading = isLoading;
		this.isLogoutSuccess = isLogoutSuccess;
		this.accountDeleted = accountDeleted;
		this.isErrorDeleteAccount = isErrorDeleteAccount;
		this.userIsDeletedOnLogout = userIsDeletedOnLogout;
	}

	/**
	 * Bits 1, 2, 4 and 8 keep isLoading, isLogoutSuccess, accountDeleted and isErrorDeleteAccount
	 * from outerThis instead of the argument. Bit 16 keeps userIsDeletedOnLogout, which otherwise
	 * becomes false because it has no parameter. Example: mask 14 takes isLoading from the
	 * argument, keeps the next three flags and sets userIsDeletedOnLogout to false.
	 */
	public static LogoutState copy(LogoutState outerThis, boolean isLoading, boolean isLogoutSuccess, boolean accountDeleted, boolean isErrorDeleteAccount, int i) {
		if ((i & 1) != 0) {
			isLoading = outerThis.isLoading;
		}
		if ((i & 2) != 0) {
			isLogoutSuccess = outerThis.isLogoutSuccess;
		}
		if ((i & 4) != 0) {
			accountDeleted = outerThis.accountDeleted;
		}
		if ((i & 8) != 0) {
			isErrorDeleteAccount = outerThis.isErrorDeleteAccount;
		}
		boolean userIsDeletedOnLogout = (i & 16) != 0 ? outerThis.userIsDeletedOnLogout : false;
		// Throws NullPointerException for a null source even when the mask reads none of its
		// fields.
		outerThis.getClass();
		return new LogoutState(isLoading, isLogoutSuccess, accountDeleted, isErrorDeleteAccount, userIsDeletedOnLogout);
	}

	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof LogoutState))
			return false;
		LogoutState logoutState = (LogoutState) other;
		if (this.isLoading != logoutState.isLoading) {
			return false;
		}
		if (this.isLogoutSuccess != logoutState.isLogoutSuccess) {
			return false;
		}
		if (this.accountDeleted != logoutState.accountDeleted) {
			return false;
		}
		if (this.isErrorDeleteAccount != logoutState.isErrorDeleteAccount) {
			return false;
		}
		if (this.userIsDeletedOnLogout != logoutState.userIsDeletedOnLogout) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the five flags in the same order that equals compares them, starting from isLoading
	 * times 31, so equal states hash alike.
	 */
	public final int hashCode() {
		return Boolean.hashCode(this.userIsDeletedOnLogout) + HashCombiner.hashWithBoolean(this.isErrorDeleteAccount, HashCombiner.hashWithBoolean(this.accountDeleted, HashCombiner.hashWithBoolean(this.isLogoutSuccess, Boolean.hashCode(this.isLoading) * 31, 31), 31), 31);
	}

	public final boolean userIsDeletedOnLogout;

	public final String toString() {
		StringBuilder sb = new StringBuilder("LogoutState(isLoading=");
		sb.append(this.isLoading);
		sb.append(", isLogoutSuccess=");
		sb.append(this.isLogoutSuccess);
		sb.append(", accountDeleted=");
		sb.append(this.accountDeleted);
		sb.append(", isErrorDeleteAccount=");
		sb.append(this.isErrorDeleteAccount);
		sb.append(", userIsDeletedOnLogout=");
		return FragmentUtils.appendBooleanAndString(sb, this.userIsDeletedOnLogout, ")");
	}
}
