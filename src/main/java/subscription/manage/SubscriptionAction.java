/*
 * Base type extended by ActiveSubscription, RedeemVoucher and SubscriptionPlans.
 */
package subscription.manage;

public abstract class SubscriptionAction {
}
