package app.content2

import app.auth.ActiveSubscriptionRepository
import app.data.ApiSource
import app.domain.ActiveSubscriptionSource
import app.domain.PaymentRepository
import app.domain.SessionSource

/**
 * Implements three domain interfaces over one repository; each override forwards to the ApiSource
 * call whose name differs from the interface method.
 */
class SessionGateway(repository: ActiveSubscriptionRepository) : ActiveSubscriptionSource, SessionSource, PaymentRepository {
    private val api: ApiSource = repository

    override suspend fun fetchState() = api.refreshSubscriptionState()
    override suspend fun fetchById(id: String) = api.fetchUpgradeOptions(id)
    /**
     * Arguments pass through in the same order: pageId, then dateRange.
     */
    override suspend fun fetchSession(pageId: String, dateRange: String) = 
        api.fetchSubscriptionHistory(pageId, dateRange)
}
