package app.subscription3;

/**
 * Navigation results of the subscription flow: OnSubscriptionSuccess, NavigateToLoginScreen, NavigateToVoucherScreen.
 */
public interface SubscriptionNavigation {
}
