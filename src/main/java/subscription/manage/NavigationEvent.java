package subscription.manage;

/**
 * Navigation events of the manage-subscription screen, such as NavigateToSubscriptionDetails.
 */
public interface NavigationEvent {
}
