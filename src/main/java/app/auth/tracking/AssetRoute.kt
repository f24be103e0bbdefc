package app.auth.tracking

import app.signin.SignInRoute

/**
 * The sign-in route as the tracking lambdas name it: build fills the asset id and both flags.
 */
object AssetRoute {
    fun build(assetId: String, proceedToSubscription: Boolean, backToContentDetails: Boolean): String =
        SignInRoute.createRoute(assetId, proceedToSubscription, backToContentDetails)
}
