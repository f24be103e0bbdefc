package app.signin

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route of the sign-in destination. All three arguments are optional query arguments: whether to
 * go on to the subscription flow after signing in, whether to go back to the content details, and
 * the asset that started the flow.
 */
object SignInRoute {
    const val route =
        "sign-in?proceed_to_subscription={proceed_to_subscription}&back_to_content_details={back_to_content_details}&asset_id={asset_id}"
    const val ARG_PROCEED_TO_SUBSCRIPTION = "proceed_to_subscription"
    const val ARG_BACK_TO_CONTENT_DETAILS = "back_to_content_details"
    const val ARG_ASSET_ID = "asset_id"

    @JvmField
    val arguments: ArrayList<NamedNavArgument> = arrayListOf(
        navArgument(ARG_PROCEED_TO_SUBSCRIPTION) {
            type = NavType.BoolType
            defaultValue = false
        },
        navArgument(ARG_BACK_TO_CONTENT_DETAILS) {
            type = NavType.BoolType
            defaultValue = false
        },
        navArgument(ARG_ASSET_ID) {
            type = NavType.StringType
            defaultValue = ""
        },
    )

    fun createRoute(
        assetId: String = "",
        proceedToSubscription: Boolean = false,
        backToContentDetails: Boolean = false,
    ): String = route
        .replace("{$ARG_PROCEED_TO_SUBSCRIPTION}", proceedToSubscription.toString())
        .replace("{$ARG_BACK_TO_CONTENT_DETAILS}", backToContentDetails.toString())
        .replace("{$ARG_ASSET_ID}", assetId)
}
