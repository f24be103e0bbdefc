package details

// details.AssetRoute: the sign-in route (app.signin.SignInRoute) under the name the navigator uses;
// createRoute(assetId, proceedToSubscription, backToContentDetails).
typealias AssetRoute = app.signin.SignInRoute
