// subscription.ActiveSubscriptionSource: app.domain.ActiveSubscriptionSource under the name app.auth.OnboardingDataSource
// imports (the component passes AppComponent.createSessionGateway there).
package subscription

typealias ActiveSubscriptionSource = app.domain.ActiveSubscriptionSource
