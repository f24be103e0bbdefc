/*
 * Turns an integer route type into a navigation call on AppState when called as a no-argument
 * function. Type 0 returns the current back stack entry without navigating. Every other type
 * navigates and returns Unit.
 */
package app.home.screen

import app.auth.otp.AppState
import androidx.navigation.NavBackStackEntry

internal class RouteNavigationAction(
    private val navigator: AppState,
    private val routeType: Int
) : () -> Any? {

    override fun invoke(): Any? {
        if (routeType == 0) {
            return currentEntry()
        }
        navigate()
        return Unit
    }

    private fun currentEntry(): NavBackStackEntry? = navigator.navController.currentBackStackEntry

    private fun navigate() {

        when (routeType) {

            1 -> {
                navigator.navigateTo("sign-in_destination", false)
            }

            2 -> {
                // Types 2 and 6 both open language and differ only in the second argument.
                navigator.navigateTo("language", true)
            }

            3 -> {
                navigator.navigateTo("voucher_screen", false)
            }

            4 -> {
                // Calls route twice in this order, first the voucher screen and then the
                // subscription route with its assetId placeholder, both with true.
                navigator.route("voucher_screen", true)
                navigator.route("subscription?assetId={assetId}", true)
            }

            5 -> {
                navigator.navigateTo("subscriptionPlanRoute", false)
            }

            6 -> {
                navigator.navigateTo("language", false)
            }

            else -> {
                // Any type outside 0 to 6, such as 7 or -1, opens sign-in with the placeholders
                // left as written. launchSingleTop reuses a matching entry already on top instead
                // of stacking another.
                navigator.navigateWithOptions(
                    "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
                ) { launchSingleTop = true }
            }
        }
    }
}
