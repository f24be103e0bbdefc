package app.auth.tracking

import app.signin.SignInRoute

/**
 * Holder of the sign-in destination: destination.createRoute(assetId, proceedToSubscription,
 * backToContentDetails) gives the filled sign-in route.
 */
object NavigationRoute {
    @JvmField
    val destination: SignInRoute = SignInRoute
}
