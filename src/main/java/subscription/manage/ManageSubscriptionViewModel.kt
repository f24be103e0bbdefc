// subscription.manage.ManageSubscriptionViewModel: the manage-subscription view model (SubscriptionViewModel.java, built by
// app/actions/ModuleProvider.java) under the name its split-out steps use (CheckSubscriptionExpiry.kt, VerifyPurchase.kt ...).
package subscription.manage

typealias ManageSubscriptionViewModel = SubscriptionViewModel
