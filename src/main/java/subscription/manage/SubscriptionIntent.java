package subscription.manage;

/**
 * Intents of the manage-subscription screen, such as RestoreSubscription.
 */
public interface SubscriptionIntent {
}
