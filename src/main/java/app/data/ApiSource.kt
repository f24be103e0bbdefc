// app.data.ApiSource: the subscription repository interface (o7.SubscriptionRepository, implemented by
// app.auth.ActiveSubscriptionRepository) under the name the app.content2 gateways use.
package app.data

typealias ApiSource = o7.SubscriptionRepository
