/*
 * A three-argument callback that opens a subscription-related screen for an asset, with the route
 * chosen by the kind fixed at construction. The template branches pass the asset id and the two
 * flags, as their toString text, to StringTemplates.replace, then navigate with false as the
 * second argument.
 */
package app.home.screen

import app.auth.otp.AppNavigator
import app.auth.tracking.NavigationRoute
import app.auth.tracking.SubscriptionOffersRoute
import app.auth.tracking.SubscriptionPlansRoute
import app.auth.tracking.SubscriptionRoute
import app.navigation.Destinations
import app.regex.StringTemplates
import lb.AnalyticsHub

class SubscriptionPromptAction(
    private val navigator: AppNavigator,
    private val kind: Int,
) : Function3<String, Boolean, Boolean, Unit> {
    override fun invoke(assetId: String, proceedToSubscription: Boolean, backToContentDetails: Boolean) {
        // Kinds 0..2 fill their route template's placeholders; any other kind builds the route and passes explicit options.
        when (kind) {
            // For example, asset "a1" with flags true and false hands "true", "false" and "a1" to
            // replace for the three placeholders.
            1 -> navigator.navigate(StringTemplates.replace(StringTemplates.replace(StringTemplates.replace(SubscriptionPlansRoute.route, "{proceed_to_subscription}", proceedToSubscription.toString()), "{back_to_content_details}", backToContentDetails.toString()), "{asset_id}", assetId), false)
            2 -> navigator.navigate(StringTemplates.replace(StringTemplates.replace(StringTemplates.replace(SubscriptionOffersRoute.route, "{proceed_to_subscription}", proceedToSubscription.toString()), "{back_to_content_details}", backToContentDetails.toString()), "{asset_id}", assetId), false)
            0 -> navigator.navigate(StringTemplates.replace(StringTemplates.replace(StringTemplates.replace(SubscriptionRoute.route, "{proceed_to_subscription}", proceedToSubscription.toString()), "{back_to_content_details}", backToContentDetails.toString()), "{asset_id}", assetId), false)
            else -> {
                // The flags go to createRoute as Booleans, not text.
                val route = NavigationRoute.destination.createRoute(assetId, proceedToSubscription, backToContentDetails)
                // Options are built from Destinations.popUpDestination, unlike the template
                // branches.
                navigator.controller.n(route, AnalyticsHub.navOptions(Destinations.popUpDestination))
            }
        }
    }
}
