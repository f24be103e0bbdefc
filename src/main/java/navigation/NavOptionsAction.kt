package navigation

import androidx.navigation.NavOptionsBuilder
import app.auth.otp.NavigationHelper

/**
 * Navigation options of the navigator's flows, one [kind] per flow (kind 29: opening the subscription or
 * voucher screen). Kind 29 pops the sign-in route [route] (when it is on the back stack) so that going back
 * from the subscription flow does not return to the sign-in screen, and keeps a single copy of the target on
 * top. [promoCode] is the promotion the flow was opened with (the subscription screen reads none yet).
 */
class NavOptionsAction(
    val helper: NavigationHelper,
    val kind: Int,
    val promoCode: String?,
    val route: String,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        val onBackStack = helper.navController.currentBackStack.value.any { it.destination.route == route }
        if (kind == 29 && onBackStack) {
            builder.popUpTo(route) { inclusive = true }
        }
        builder.launchSingleTop = true
    }
}
