/*
 * Adapts the subscription repository, seen as an ApiSource, to several session, payment and
 * use-case interfaces by forwarding each call. The entitlement check treats free content as
 * playable, and otherwise asks whether any freshly fetched subscription's package can play it.
 */
package app.content2

import app.auth.ActiveSubscriptionRepository
import app.data.ApiSource
import app.domain.ActiveSubscriptionSource
import app.domain.PaymentRepository
import app.domain.SessionSource
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.subscription.canPlay
import usecase.CheckEntitlementUseCase
import usecase.RefreshUserUseCase

class SessionGateway(repository: ActiveSubscriptionRepository) : ActiveSubscriptionSource, SessionSource, PaymentRepository,
    RefreshUserUseCase, CheckEntitlementUseCase {
    private val api: ApiSource = repository

    override suspend fun fetchState() = api.refreshSubscriptionState()
    override suspend fun fetchById(id: String) = api.fetchUpgradeOptions(id)
    override suspend fun fetchSession(pageId: String, dateRange: String) = 
        api.fetchSubscriptionHistory(pageId, dateRange)

    // The user's state (subscriptions) is fetched again from the middleware.
    override suspend fun invoke() {
        // The refresh result is discarded, so callers get no success or failure signal.
        fetchState()
    }

    // Playable when one of the active subscriptions' packages covers the content (free content always).
    override suspend fun invoke(premiumContentType: PremiumContentType): Boolean {
        if (premiumContentType.isFree) return true
        // A failed refresh or a null subscription list becomes an empty list, so non-free content
        // then counts as not playable.
        val subscriptions = api.refreshSubscriptionState().getOrNull()?.subscriptions.orEmpty()
        return subscriptions.any { it.packageType.canPlay(premiumContentType) }
    }
}
