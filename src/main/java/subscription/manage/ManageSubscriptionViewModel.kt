// subscription.manage.ManageSubscriptionViewModel: the manage-subscription view model (SubscriptionViewModel.java, built by
// app/actions/ModuleProvider.java) under the name its split-out steps use (CheckSubscriptionExpiry.kt, VerifyPurchase.kt ...).
package subscription.manage

typealias ManageSubscriptionViewModel = SubscriptionViewModel

/** The screen's one-off events (NavigateToSubscriptionDetails), under the name CollectEventsContinuation.kt reads. */
val ManageSubscriptionViewModel.plans: kotlinx.coroutines.flow.Flow<*>
    get() = events
