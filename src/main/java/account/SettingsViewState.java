/*
 * Immutable view data for a settings screen: subscription end date and package, contact details,
 * base image URL, optional subscription and error message, and a loading flag. Five string and
 * package fields must be non-null at construction and again in copy$default, while subscription
 * and errorMessage may be null. LogoutViewModel seeds one instance and later replaces it through
 * copy$default inside a compareAndSet loop. equals and hashCode cover all eight fields.
 */
package account;

import app1001.common.domain.model.subscription.PackageType;
import app1001.common.domain.model.subscription.Subscription;
import lazy.grid.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;
import remember.StateRemember;
import v.HashCombiner;

public final class SettingsViewState {

	/**
	 * Combines the $stable values of the two model types held here with a bitwise OR.
	 */
	public static final int $stable = Subscription.$stable | PackageType.$stable;

	public final String subscriptionEnDate;
	public final PackageType userSubscriptionType;
	public final String userPhoneNumber;
	public final String userEmail;
	public final String baseImageUrl;
	public final Subscription subscription;
	public final boolean isLoading;
	public final String errorMessage;

	/**
	 * Passing null for any of the first five arguments throws before any field is set.
	 */
	public SettingsViewState(String subscriptionEnDate, PackageType userSubscriptionType, String userPhoneNumber, String userEmail, String baseImageUrl, Subscription subscription, boolean isLoading, String errorMessage) {
		Intrinsics.checkNotNullParameter(subscriptionEnDate, "subscriptionEnDate");
		Intrinsics.checkNotNullParameter(userSubscriptionType, "userSubscriptionType");
		Intrinsics.checkNotNullParameter(userPhoneNumber, "userPhoneNumber");
		Intrinsics.checkNotNullParameter(userEmail, "userEmail");
		Intrinsics.checkNotNullParameter(baseImageUrl, "baseImageUrl");
		this.subscriptionEnDate = subscriptionEnDate;
		this.userSubscriptionType = userSubscriptionType;
		this.userPhoneNumber = userPhoneNumber;
		this.userEmail = userEmail;
		this.baseImageUrl = baseImageUrl;
		this.subscription = subscription;
		this.isLoading = isLoading;
		this.errorMessage = errorMessage;
	}

	/**
	 * Each set bit keeps that field from outerThis: 1 end date, 2 package type, 4 phone, 8 email,
	 * 16 base image URL, 32 subscription, 64 isLoading, 128 error message. A clear bit takes the
	 * argument instead. Email and isLoading have no parameter, so they follow their bits alone.
	 * Example: LogoutViewModel passes 239, which leaves only bit 16 clear, so only baseImageUrl
	 * changes.
	 */
	public static SettingsViewState copy$default(SettingsViewState outerThis, String subscriptionEnDate, PackageType userSubscriptionType, String userPhoneNumber, String baseImageUrl, Subscription subscription, String errorMessage, int i) {
		if ((i & 1) != 0) {
			subscriptionEnDate = outerThis.subscriptionEnDate;
		}
		if ((i & 2) != 0) {
			userSubscriptionType = outerThis.userSubscriptionType;
		}
		if ((i & 4) != 0) {
			userPhoneNumber = outerThis.userPhoneNumber;
		}
		String userEmail = (i & 8) != 0 ? outerThis.userEmail : null;
		if ((i & 16) != 0) {
			baseImageUrl = outerThis.baseImageUrl;
		}
		if ((i & 32) != 0) {
			subscription = outerThis.subscription;
		}
		boolean isLoading = (i & 64) != 0 ? outerThis.isLoading : false;
		if ((i & 128) != 0) {
			errorMessage = outerThis.errorMessage;
		}
		outerThis.getClass();
		// The same non-null checks as the constructor run on the merged values before the new
		// object is built.
		Intrinsics.checkNotNullParameter(subscriptionEnDate, "subscriptionEnDate");
		Intrinsics.checkNotNullParameter(userSubscriptionType, "userSubscriptionType");
		Intrinsics.checkNotNullParameter(userPhoneNumber, "userPhoneNumber");
		Intrinsics.checkNotNullParameter(userEmail, "userEmail");
		Intrinsics.checkNotNullParameter(baseImageUrl, "baseImageUrl");
		return new SettingsViewState(subscriptionEnDate, userSubscriptionType, userPhoneNumber, userEmail, baseImageUrl, subscription, isLoading, errorMessage);
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SettingsViewState)) {
			return false;
		}
		SettingsViewState settingsViewState = (SettingsViewState) other;
		if (!Intrinsics.areEqual(this.subscriptionEnDate, settingsViewState.subscriptionEnDate)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.userSubscriptionType, settingsViewState.userSubscriptionType)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.userPhoneNumber, settingsViewState.userPhoneNumber)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.userEmail, settingsViewState.userEmail)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.baseImageUrl, settingsViewState.baseImageUrl)) {
			return false;
		}
		// areEqual treats two nulls as equal, so two states without a subscription still match.
		if (!Intrinsics.areEqual(this.subscription, settingsViewState.subscription)) {
			return false;
		}
		if (this.isLoading != settingsViewState.isLoading) {
			return false;
		}
		if (!Intrinsics.areEqual(this.errorMessage, settingsViewState.errorMessage)) {
			return false;
		}
		return true;
	}

	/**
	 * Chains the fields with multiplier 31 in declaration order; a null subscription or
	 * errorMessage contributes 0, so nullable fields do not throw.
	 */
	public final int hashCode() {
		int hashCode = StateRemember.hashString(this.baseImageUrl, StateRemember.hashString(this.userEmail, StateRemember.hashString(this.userPhoneNumber, (this.userSubscriptionType.hashCode() + this.subscriptionEnDate.hashCode() * 31) * 31, 31), 31), 31);
		Subscription subscription = this.subscription;
		String str = this.errorMessage;
		return HashCombiner.hashWithBoolean(this.isLoading, (hashCode + (subscription == null ? 0 : subscription.hashCode())) * 31, 31) + (str == null ? 0 : str.hashCode());
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder("SettingsViewState(subscriptionEnDate=");
		sb.append(this.subscriptionEnDate);
		sb.append(", userSubscriptionType=");
		sb.append(this.userSubscriptionType);
		sb.append(", userPhoneNumber=");
		sb.append(this.userPhoneNumber);
		sb.append(", userEmail=");
		sb.append(this.userEmail);
		sb.append(", baseImageUrl=");
		sb.append(this.baseImageUrl);
		sb.append(", subscription=");
		sb.append(this.subscription);
		sb.append(", isLoading=");
		sb.append(this.isLoading);
		sb.append(", errorMessage=");
		return ToStringHelper.appendStringAndString(sb, this.errorMessage, ")");
	}
}
