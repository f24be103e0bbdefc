package app.content2

import app.auth.ActiveSubscriptionRepository
import app.data.ApiSource
import app.domain.ContentCache
import app.domain.ContentQuery
import app.domain.ContentSource
import app.domain.PurchaseRepository
import app1001.common.domain.model.subscription.IspStateResponse
import usecase.CheckIspEligibilityUseCase
import usecase.ClaimIspSubscriptionUseCase

/**
 * One repository backs four interfaces; method names do not match the ApiSource calls they forward
 * to.
 */
class ContentGateway(repository: ActiveSubscriptionRepository) : ContentSource, ContentQuery, ContentCache, PurchaseRepository,
    CheckIspEligibilityUseCase, ClaimIspSubscriptionUseCase {
    private val api: ApiSource = repository

    override suspend fun fetchPair(id: String, priceId: String) = api.getPendingPayment(id, priceId)
    override suspend fun refresh() = api.fetchActiveSubscription()
    override suspend fun lookup(id: String) = api.fetchSubscriptionDetails(id)
    /**
     * All five strings are forwarded unchanged and in this order, so callers must supply them in
     * matching positions.
     */
    override suspend fun update(id: String, name: String, phone: String, address: String, price: String) = 
        api.activateSubscription(id, name, phone, address, price)

    /**
     * HomeViewModel's ISP eligibility check (user name, ISP name): the middleware's ISP state call
     * that fetchPair makes (MiddlewareDataSource.verifyOtp answers an IspStateResponse).
     */
    override suspend fun invoke(username: String, ispName: String): Result<IspStateResponse> =
        // The middleware call takes the ISP first, then the user name (AccountApiClient.getIspState).
        fetchPair(ispName, username)

    /**
     * HomeViewModel's ISP claim (view model index 3, argument 20): the middleware's
     * svod/subscription/isp call for the ISP user that checkIspEligibility found eligible
     * (MiddlewareDataSource.validatePassword, reached through the repository's fetchSubscriptionHistory).
     */
    override suspend fun claimIspSubscription(ispName: String, username: String): Result<Boolean> =
        api.fetchSubscriptionHistory(ispName, username)
}
