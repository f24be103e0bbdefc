/*
 * Routes to subscription screens according to variant, reading the current package type from
 * subscriptionType.
 */
package app.home.screen

import app.auth.otp.AppNavigator
import app1001.common.domain.model.subscription.PackageType

class SubscriptionAction(
    private val navigator: AppNavigator,
    private val subscriptionType: w0.m3_2<PackageType>,
    private val variant: Int,
) : Function0<Unit> {
    override operator fun invoke() {
        when (variant) {
            2 -> {
                // Variant 2 opens the deeplinked subscription screen only when the
                // userSubscriptionType result reports isFree, passing subscriptionType.value as
                // the plan code, and otherwise pops the back stack.
                if (userSubscriptionType(subscriptionType).isFree()) {
                    navigator.navigateToSubscription(deeplink = "subscription_destination_deeplink", planCode = subscriptionType.value)
                } else {
                    navigator.popBackStackIfDeep()
                }
            }

            // Variant 3 also sets backToContentDetails; any other variant passes only the plan
            // code.
            3 -> navigator.navigateToSubscription(deeplink = "subscription_destination_deeplink", planCode = userSubscriptionType(subscriptionType), backToContentDetails = true)
            else -> navigator.navigateToSubscription(userSubscriptionType(subscriptionType))
        }
    }
}
