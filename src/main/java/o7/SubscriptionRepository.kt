// o7.SubscriptionRepository: the user's subscription on the middleware (state, ISP, pending payment, vouchers,
// activation), implemented by app.auth.ActiveSubscriptionRepository over app.user.MiddlewareDataSource. The member
// names are the repository's own; the middleware calls behind them are named differently (see the implementation).
package o7

import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.subscription.ActivateVoucherResponse
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.IspStateResponse
import app1001.common.domain.model.subscription.IspUserResponse
import app1001.common.domain.model.subscription.SubscriptionLatestResponse
import app1001.common.domain.model.subscription.SubscriptionResponse

interface SubscriptionRepository {
    /** Activates the OSN+ partner for the user (svod/aggregation/osn); true when the middleware did. */
    suspend fun fetchActiveSubscription(): Result<Boolean>

    suspend fun fetchSubscriptionStatus(): Result<Boolean>

    suspend fun fetchSubscriptionDetails(userId: String): Result<ActivateVoucherResponse>

    suspend fun fetchSubscriptionHistory(startDate: String, endDate: String): Result<Boolean>

    suspend fun getPendingPayment(userId: String, subscriptionId: String): Result<IspStateResponse>

    /** Fetches the subscriptions again and stores the package type and the ISP flag of the first one. */
    suspend fun refreshSubscriptionState(): Result<ActiveSubscriptionResponse?>

    suspend fun fetchPlanDetails(subscriptionId: String): Result<String>

    /** The user's ISP and its auto-login URLs (middleware profile/isp). */
    suspend fun fetchOffers(): Result<ISPResponse>

    /** The same call as [fetchOffers], under the name the ISP auto-login step (app.content2.RatingDataSource) uses. */
    suspend fun fetchIspInfo(): Result<ISPResponse> = fetchOffers()

    suspend fun fetchCancellationInfo(userId: String): Result<String>

    suspend fun fetchUpgradeOptions(phoneNumber: String): Result<String>

    suspend fun fetchRenewalQuote(subscriptionId: String, productId: String): Result<IspUserResponse>

    suspend fun fetchTrialStatus(userId: String, contentId: String): Result<String?>

    suspend fun fetchBillingStatus(): Result<SubscriptionLatestResponse>

    suspend fun activateSubscription(
        callbackUrl: String,
        mobileServiceName: String,
        mobileNumber: String,
        planName: String,
        pricePoint: String,
    ): Result<SubscriptionResponse>
}
