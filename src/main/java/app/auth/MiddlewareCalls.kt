// app.auth.activateAccount: the middleware's active subscriptions (app.user.MiddlewareDataSource.fetchActiveSubscription)
// under the name app.auth.ActiveSubscriptionRepository calls.
package app.auth

import app.user.MiddlewareDataSource
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse

internal suspend fun MiddlewareDataSource.activateAccount(): Result<ActiveSubscriptionResponse?> = fetchActiveSubscription()
