package app.paywall

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route of the subscription (paywall) destination. assetId is an optional query argument, so the
 * route also matches with it empty, as the top menu opens it.
 */
object SubscriptionRoute {
    const val route = "subscription?assetId={assetId}"
    const val ARG_ASSET_ID = "assetId"

    @JvmField
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(ARG_ASSET_ID) {
            type = NavType.StringType
            defaultValue = ""
        },
    )

    fun createRoute(assetId: String = ""): String = route.replace("{$ARG_ASSET_ID}", assetId)
}
