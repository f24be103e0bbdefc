// Kotlin names for the Java ManageSubscriptionViewState (used by ProcessEventFunction.kt and RefreshSubscription.kt):
// the pending purchase, and copy(...) for the restore flow, which keeps every field not named.
package subscription.manage

import com.android.billingclient.api.Purchase

/** The purchase that Play Billing holds unacknowledged, waiting to be restored (verified with the backend). */
val ManageSubscriptionViewState.purchase: Purchase?
    get() = unAcknowledgedPurchases

/**
 * isPurchasing: the restoring dialog is up while the purchase is verified; finished: the restore is over, so the
 * subscription no longer counts as unconfirmed.
 */
fun ManageSubscriptionViewState.copy(
    isPurchasing: Boolean = showSubscriptionRestoringDialog,
    finished: Boolean = !hasUnconfirmedSubscription,
): ManageSubscriptionViewState = ManageSubscriptionViewState(
    subscription, manageSubscriptionItems, subscriptionPackageCode, !finished, isPurchasing, unAcknowledgedPurchases,
    isError,
)
