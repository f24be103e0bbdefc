// app.user.MiddlewareDataSource: the app's middleware (backend REST) source; app.api.AuthRepository implements it (the component's key 25).
package app.user

import app1001.common.domain.model.StreamUrlResponse
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.SubscriptionLatestResponse

/**
 * Calls of the middleware that the repositories make. Every call returns a Result: a network or
 * decoding failure comes back as a failure value.
 */
interface MiddlewareDataSource {
    suspend fun requestStatus(email: String): Result<Boolean>

    suspend fun activateIsp(code: String): Result<Boolean>

    suspend fun activateIspSubscription(): Result<Boolean>

    suspend fun fetchLatestSubscription(email: String): Result<String>

    suspend fun validatePassword(token: String, password: String): Result<String>

    suspend fun fetchStreamUrl(assetId: String): Result<String>

    suspend fun fetchActiveSubscription(): Result<ActiveSubscriptionResponse>

    suspend fun fetchContentToken(contentId: String): Result<String>

    suspend fun fetchConsentStatus(contentId: String): Result<ConsentUserResponse>

    suspend fun resetPassword(confirmCode: String): Result<Unit>

    suspend fun fetchRedirectionUrl(contentId: String): Result<String>

    suspend fun fetchLatestSubscriptionInfo(contentId: String, email: String): Result<SubscriptionLatestResponse>

    suspend fun fetchAssets(assetId: String): Result<StreamUrlResponse>

    suspend fun fetchContentTokenForId(subscriptionLevelId: String, contentId: String): Result<String?>

    suspend fun fetchSubscriptionStatus(): Result<SubscriptionLatestResponse>
}
