package app.content2

import app.auth.ActiveSubscriptionRepository
import app.data.ApiSource
import app1001.common.domain.model.subscription.SubscriptionLatestResponse

/**
 * The user's latest subscriptions with their expiry dates (middleware svod/subscription/latest), which
 * the grace-period checks read: HomeViewModel (activation.recordActivationTimeCoroutine) and the
 * subscription screens (subscription.manage.checkSubscriptionExpiry, app.subscription2.FetchLatestSubscription)
 * look for the first subscription paid through an ISP and compare its expiry date with now.
 */
class RatingRepositoryAdapter(repository: ActiveSubscriptionRepository) {
    private val api: ApiSource = repository

    // The repository's fetchBillingStatus is MiddlewareDataSource.fetchSubscriptionStatus (GET svod/subscription/latest).
    suspend fun fetchRatingConfig(): Result<SubscriptionLatestResponse> = api.fetchBillingStatus()
}
