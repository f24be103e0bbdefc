/*
 * Immutable snapshot of the manage-subscription screen state, with value equality over all seven
 * fields. Changes are made by copying: copy$default takes a bit mask that picks, field by field,
 * whether the source's value is kept or the passed one is used, then runs the same constructor, so
 * the item-list null check also applies to copies. equals, hashCode and toString all cover the
 * same seven fields in the same order.
 */
package subscription.manage;

import app1001.common.domain.model.subscription.Subscription;

import com.android.billingclient.api.Purchase;

import java.util.List;

import ai.Intrinsics;

import v.HashCombiner;

import app.fragment.FragmentUtils;


public final class ManageSubscriptionViewState {
    public final boolean hasUnconfirmedSubscription;
    public final boolean isError;
    public final List manageSubscriptionItems;
    public final boolean showSubscriptionRestoringDialog;
    public final Subscription subscription;
    /**
     * The view model starts this at the Free package's code.
     */
    public final int subscriptionPackageCode;
    public final Purchase unAcknowledgedPurchases;

    public ManageSubscriptionViewState(Subscription subscription, List manageSubscriptionItems, int subscriptionPackageCode, boolean hasUnconfirmedSubscription, boolean showSubscriptionRestoringDialog, Purchase unAcknowledgedPurchases, boolean isError) {
        // Only the item list goes through this check; subscription and unAcknowledgedPurchases may
        // be null, and equals and hashCode handle that.
        Intrinsics.checkNotNullParameter(manageSubscriptionItems, "manageSubscriptionItems");
        this.subscription = subscription;
        this.manageSubscriptionItems = manageSubscriptionItems;
        this.subscriptionPackageCode = subscriptionPackageCode;
        this.hasUnconfirmedSubscription = hasUnconfirmedSubscription;
        this.showSubscriptionRestoringDialog = showSubscriptionRestoringDialog;
        this.unAcknowledgedPurchases = unAcknowledgedPurchases;
        this.isError = isError;
    }

    public static ManageSubscriptionViewState copy$default(ManageSubscriptionViewState manageSubscriptionViewState, Subscription subscription, List manageSubscriptionItems, int subscriptionPackageCode, boolean hasUnconfirmedSubscription, boolean showSubscriptionRestoringDialog, Purchase unAcknowledgedPurchases, boolean isError, int mask) {
        // A set mask bit keeps the source value: 1 subscription, 2 items, 4 package code, 8
        // unconfirmed flag, 16 restoring dialog, 32 purchase, 64 error flag. Mask 126, for
        // example, replaces only the subscription.
        Subscription newSubscription = (mask & 1) != 0 ? manageSubscriptionViewState.subscription : subscription;
        List newItems = (mask & 2) != 0 ? manageSubscriptionViewState.manageSubscriptionItems : manageSubscriptionItems;
        int newPackageCode = (mask & 4) != 0 ? manageSubscriptionViewState.subscriptionPackageCode : subscriptionPackageCode;
        boolean newHasUnconfirmed = (mask & 8) != 0 ? manageSubscriptionViewState.hasUnconfirmedSubscription : hasUnconfirmedSubscription;
        boolean newShowRestoring = (mask & 16) != 0 ? manageSubscriptionViewState.showSubscriptionRestoringDialog : showSubscriptionRestoringDialog;
        Purchase newPurchase = (mask & 32) != 0 ? manageSubscriptionViewState.unAcknowledgedPurchases : unAcknowledgedPurchases;
        boolean newIsError = (mask & 64) != 0 ? manageSubscriptionViewState.isError : isError;
        // Calling getClass makes a null source fail with NullPointerException even when mask is 0
        // and no source field was read.
        manageSubscriptionViewState.getClass();
        Intrinsics.checkNotNullParameter(newItems, "manageSubscriptionItems");
        return new ManageSubscriptionViewState(newSubscription, newItems, newPackageCode, newHasUnconfirmed, newShowRestoring, newPurchase, newIsError);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManageSubscriptionViewState)) {
            return false;
        }
        ManageSubscriptionViewState manageSubscriptionViewState = (ManageSubscriptionViewState) obj;
        // Object fields are compared through Intrinsics.areEqual and primitive fields with ==, in
        // constructor order.
        return Intrinsics.areEqual(this.subscription, manageSubscriptionViewState.subscription) && Intrinsics.areEqual(this.manageSubscriptionItems, manageSubscriptionViewState.manageSubscriptionItems) && this.subscriptionPackageCode == manageSubscriptionViewState.subscriptionPackageCode && this.hasUnconfirmedSubscription == manageSubscriptionViewState.hasUnconfirmedSubscription && this.showSubscriptionRestoringDialog == manageSubscriptionViewState.showSubscriptionRestoringDialog && Intrinsics.areEqual(this.unAcknowledgedPurchases, manageSubscriptionViewState.unAcknowledgedPurchases) && this.isError == manageSubscriptionViewState.isError;
    }

    public int hashCode() {
        Subscription subscription = this.subscription;
        // Hashing folds the fields in constructor order with factor 31, and a null subscription or
        // purchase counts as 0.
        int hash = (subscription == null ? 0 : subscription.hashCode()) * 31;
        List list = this.manageSubscriptionItems;
        int hashWithUnconfirmed = HashCombiner.hashWithBoolean(this.hasUnconfirmedSubscription, HashCombiner.hashInt(this.subscriptionPackageCode, HashCombiner.hashWithObject(list, hash, 31), 31), 31);
        int hashWithRestoring = HashCombiner.hashWithBoolean(this.showSubscriptionRestoringDialog, hashWithUnconfirmed, 31);
        Purchase purchase = this.unAcknowledgedPurchases;
        // The last step multiplies the running hash plus the purchase hash by 31 and adds
        // Boolean.hashCode(isError), which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isError) + ((hashWithRestoring + (purchase != null ? purchase.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ManageSubscriptionViewState(subscription=");
        builder.append(this.subscription);
        builder.append(", manageSubscriptionItems=");
        builder.append(this.manageSubscriptionItems);
        builder.append(", subscriptionPackageCode=");
        builder.append(this.subscriptionPackageCode);
        builder.append(", hasUnconfirmedSubscription=");
        builder.append(this.hasUnconfirmedSubscription);
        builder.append(", showSubscriptionRestoringDialog=");
        builder.append(this.showSubscriptionRestoringDialog);
        builder.append(", unAcknowledgedPurchases=");
        builder.append(this.unAcknowledgedPurchases);
        builder.append(", isError=");
        // The isError value and the closing parenthesis are passed to
        // FragmentUtils.appendBooleanAndString, and its result is returned.
        return FragmentUtils.appendBooleanAndString(builder, this.isError, ")");
    }
}
