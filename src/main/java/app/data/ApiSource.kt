// app.data.ApiSource: o7.SubscriptionRepository (app.auth.ActiveSubscriptionRepository) under the name the gateways
// (app.content2.SessionGateway, ContentGateway, SyncGateway) give it.
package app.data

typealias ApiSource = o7.SubscriptionRepository
