// app.domain.ActiveSubscriptionSource / SessionSource / PaymentRepository: the three subscription views that
// app.content2.SessionGateway gives of app.auth.ActiveSubscriptionRepository (the user's subscription state, the
// upgrade options of a phone number, the subscription history of a period).
package app.domain

import app1001.common.domain.model.subscription.ActiveSubscriptionResponse

interface ActiveSubscriptionSource {
    /** Fetches the user's subscriptions again and stores their package type (SessionGateway.fetchState). */
    suspend fun fetchState(): Result<ActiveSubscriptionResponse?>
}

interface SessionSource {
    suspend fun fetchById(id: String): Result<String>
}

interface PaymentRepository {
    suspend fun fetchSession(pageId: String, dateRange: String): Result<Boolean>
}
