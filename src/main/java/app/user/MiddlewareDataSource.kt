// app.user.MiddlewareDataSource: the app's middleware (backend REST) source; app.api.AuthRepository implements it (the component's key 25).
package app.user

import app1001.common.domain.model.StreamUrlResponse
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.ActivateVoucherResponse
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.IspStateResponse
import app1001.common.domain.model.subscription.IspUserResponse
import app1001.common.domain.model.subscription.SubscriptionResponse
import app1001.common.domain.model.subscription.SubscriptionLatestResponse

/**
 * Calls of the middleware that the repositories make. Every call returns a Result: a network or
 * decoding failure comes back as a failure value.
 */
interface MiddlewareDataSource {
    suspend fun requestStatus(email: String): Result<Boolean>

    suspend fun activateIsp(isEnabled: String, pin: String): Result<Boolean>

    suspend fun activateIspSubscription(): Result<Boolean>

    /** Activates the OSN+ partner account (svod/aggregation/osn). */
    suspend fun activateIspAccess(): Result<Boolean>

    suspend fun fetchLatestSubscription(email: String): Result<ActivateVoucherResponse>

    suspend fun validatePassword(token: String, password: String): Result<Boolean>

    suspend fun fetchStreamUrl(assetId: String): Result<Unit>

    suspend fun fetchActiveSubscription(): Result<ActiveSubscriptionResponse>

    suspend fun fetchContentToken(contentId: String): Result<String>

    suspend fun fetchConsentStatus(contentId: String): Result<ConsentUserResponse>

    suspend fun resetPassword(confirmCode: String): Result<String>

    suspend fun fetchRedirectionUrl(contentId: String): Result<String>

    suspend fun fetchLatestSubscriptionInfo(contentId: String, email: String): Result<IspUserResponse>

    suspend fun fetchAssets(assetId: String): Result<StreamUrlResponse>

    suspend fun fetchContentTokenForId(subscriptionLevelId: String, contentId: String): Result<String?>

    suspend fun fetchSubscriptionStatus(): Result<SubscriptionLatestResponse>

    /** Removes the favourite [email] (an asset id). */
    suspend fun fetchSubscriptionInfo(email: String): Result<Unit>

    /** Ends the session on the middleware. */
    suspend fun fetchRatingStatus(): Result<Unit>

    /** Verifies a store purchase and activates its subscription. */
    suspend fun activateSubscription(request: ActivateSubscriptionRequest): Result<SubscriptionResponse>

    /** ISP eligibility of the user [phoneNumber] at the ISP [code]. */
    suspend fun verifyOtp(code: String, phoneNumber: String): Result<IspStateResponse>

    /** The user's ISP and its auto-login URLs. */
    suspend fun fetchStreamUrls(): Result<ISPResponse>

    /** Whether safe mode is on. */
    suspend fun fetchFavorites(): Result<Boolean>
}
