// app.network.api.AccountApiClient: the app's REST client to the middleware (accounts, SMS/OTP, subscriptions, ISP, favourites, safe mode, ratings).
package app.network.api

import app.network.http.HttpRequestHelper
import app1001.common.domain.model.StatusResponse
import app1001.common.domain.model.StreamUrlResponse
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.account.UserCredentials
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.login.AuthTokensResponse
import app1001.common.domain.model.login.PasswordRegexResponse
import app1001.common.domain.model.rating.RatingIdResponse
import app1001.common.domain.model.rating.RatingResponse
import app1001.common.domain.model.rating.RatingStatus
import app1001.common.domain.model.rating.RatingVisibilityResponse
import app1001.common.domain.model.safeMode.SafeModeResponse
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.ActivateVoucherResponse
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.AuthTokenResponse
import app1001.common.domain.model.subscription.IspRedirectionResponse
import app1001.common.domain.model.subscription.IspStateResponse
import app1001.common.domain.model.subscription.SubscriptionLatestResponse
import app1001.common.domain.model.subscription.SubscriptionResponse
import app1001.common.service.login.model.AddRemoveFavoriteResponse
import app1001.common.service.login.model.FavoriteItem
import app1001.common.service.login.model.MwBCOVVideo
import app1001.common.service.login.model.OtpVerificationResponse
import app1001.common.service.login.model.PasswordStateResponse
import app1001.common.service.login.model.TwilioSendSMSResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * REST client of the middleware at [baseUrl] (a setting: see [MiddlewareSettings]). Every request
 * is JSON, signed with the session from [sessionProvider] (the Accedo One session) and carries the
 * user's bearer token from [authTokenManager]; a non-2xx answer throws a Ktor ResponseException.
 * The fixed svod/profile paths are set by SvodRequestAction, the paths with an argument by RatingRequestAction.
 */
class AccountApiClient(
    authTokenManager: AuthTokenManager?,
    baseUrl: String,
    sessionProvider: () -> String,
) {
    /** Supplies the session; the cached [token] is refreshed from it. */
    val clientFactory: () -> String = sessionProvider

    /** The last session read from [clientFactory]; empty until one was read. */
    @Volatile
    var token: String = ""

    val client: HttpClient = HttpRequestHelper.createClient(
        baseUrl.trimEnd('/') + "/",
        mapOf(
            "User-Agent" to "1001/2.24.0",
            "x-os" to "Android",
        ),
        authTokenManager,
        sessionProvider,
    )

    init {
        // The session is read once in the background so that a later caller finds it cached.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching { sessionProvider() }.getOrNull()?.let { token = it }
        }
    }

    private suspend fun getJson(path: String): HttpResponse =
        client.get(path) { HttpRequestHelper.configureRequest(this) }

    private suspend fun postJson(path: String, body: JsonObject? = null): HttpResponse =
        client.post(path) {
            if (body != null) setBody(body)
            HttpRequestHelper.configureRequest(this)
        }

    private fun phone(number: String): String = if (number.startsWith("+")) number else "+$number"

    // --- sign-in, tokens and the user ---

    /** POST svod/users/login: password sign-in with the mobile number. */
    suspend fun signIn(mobileNumber: String, password: String): AuthTokensResponse =
        postJson("svod/users/login", buildJsonObject {
            put("mobileNumber", phone(mobileNumber))
            put("password", password)
        }).body()

    /** POST svod/users/auth/exchange: swaps the stored (Firebase) bearer token for the app's tokens. */
    suspend fun fetchAuthTokens(): AuthTokensResponse = client.post { url(SvodRequestAction(this, 2)) }.body()

    /** GET svod/users: the signed-in user's credentials. */
    suspend fun getUserCredentials(): UserCredentials = client.get { url(SvodRequestAction(this, 8)) }.body()

    /** The same as [getUserCredentials]: read after a sign-in. */
    suspend fun fetchAccountInfo(): UserCredentials = getUserCredentials()

    /** POST svod/users/logout: ends the session on the middleware. */
    suspend fun logout() {
        client.post { url(SvodRequestAction(this, 9)) }
    }

    /** DELETE svod/users: deletes the signed-in user's account. */
    suspend fun deleteUser() {
        client.delete { url(SvodRequestAction(this, 8)) }
    }

    /** The logout call of the repository: the session ends on the middleware. */
    suspend fun refreshSession() = logout()

    /** POST ac/sms/send: sends the one-time code to the number. */
    suspend fun sendSmsCode(mobileNumber: String): TwilioSendSMSResponse =
        postJson("ac/sms/send", buildJsonObject { put("mobileNumber", phone(mobileNumber)) }).body()

    /**
     * POST ac/sms/otp/verify: checks the one-time [code] sent to [mobileNumber]; the answer carries
     * the auth, refresh and reset tokens. [rememberMe] asks for a lasting (refreshable) session.
     */
    suspend fun authenticateWithMobileCode(mobileNumber: String, code: String, rememberMe: Boolean): OtpVerificationResponse =
        postJson("ac/sms/otp/verify", buildJsonObject {
            put("mobileNumber", phone(mobileNumber))
            put("code", code)
            put("rememberMe", rememberMe)
        }).body()

    /** POST svod/users/state: whether the number's account has a password (404: unknown number). */
    suspend fun getPasswordState(mobileNumber: String): PasswordStateResponse =
        postJson("svod/users/state", buildJsonObject { put("mobileNumber", phone(mobileNumber)) }).body()

    /** POST svod/users/password: sets [password], authorised by the reset token of the OTP check. */
    suspend fun resetPassword(password: String, resetToken: String): PasswordStateResponse =
        postJson("svod/users/password", buildJsonObject {
            put("password", password)
            put("resetToken", resetToken)
        }).body()

    /** GET svod/users/password-regex: the password rules. */
    suspend fun getPasswordRegex(): PasswordRegexResponse = client.get { url(SvodRequestAction(this, 3)) }.body()

    /** POST profile/users/devices: registers this device with its push token. */
    suspend fun registerDevice(deviceInfo: DeviceInfo, pushToken: String) {
        val device = Json.encodeToJsonElement(deviceInfo).jsonObject
        postJson("profile/users/devices", JsonObject(device + ("pushToken" to Json.encodeToJsonElement(pushToken))))
    }

    // --- subscriptions and vouchers ---

    /** GET svod/subscription: the user's subscriptions. */
    suspend fun getActiveSubscription(): ActiveSubscriptionResponse = client.get { url(SvodRequestAction(this, 4)) }.body()

    /** POST svod/subscription: verifies a store purchase and activates its subscription. */
    suspend fun subscribe(request: ActivateSubscriptionRequest): SubscriptionResponse =
        client.post("svod/subscription") {
            setBody(request)
            HttpRequestHelper.configureRequest(this)
        }.body()

    /** GET svod/subscription/latest: the latest subscription (grace period state). */
    suspend fun getLatestSubscription(): SubscriptionLatestResponse = getJson("svod/subscription/latest").body()

    /** POST svod/vouchers/activate: redeems a voucher code. */
    suspend fun activateVoucher(voucherCode: String): ActivateVoucherResponse =
        postJson("svod/vouchers/activate", buildJsonObject { put("voucherCode", voucherCode) }).body()

    // --- ISP and partner activations ---

    /** GET profile/isp: the user's ISP and its auto-login URLs. */
    suspend fun getIspInfo(): ISPResponse = client.get { url(SvodRequestAction(this, 5)) }.body()

    /** POST svod/users/ispEligible: whether the ISP's user may claim a subscription. */
    suspend fun getIspState(isp: String, username: String): IspStateResponse =
        postJson("svod/users/ispEligible", buildJsonObject {
            put("isp", isp)
            put("username", username)
        }).body()

    /** POST svod/subscription/isp: claims the ISP subscription of [username] at [isp]. */
    suspend fun activateIspWithCredentials(isp: String, username: String): StatusResponse =
        postJson("svod/subscription/isp", buildJsonObject {
            put("isp", isp)
            put("username", username)
        }).body()

    /** GET svod/isp/{id}: where to send the user for the ISP's own activation. */
    suspend fun getIspRedirection(id: String): IspRedirectionResponse = client.get { url(RatingRequestAction(id, this, 4)) }.body()

    /** POST svod/aggregation/osn: activates the OSN+ partner account. */
    suspend fun activateIsp(): StatusResponse = client.post { url(SvodRequestAction(this, 0)) }.body()

    /** POST svod/aggregation/tod: activates the TOD partner account. */
    suspend fun activateIspSession(): StatusResponse = client.post { url(SvodRequestAction(this, 1)) }.body()

    // --- playback ---

    /** POST svod/users/token: the playback token of a video. */
    suspend fun getContentToken(videoId: String): AuthTokenResponse =
        client.post { url(RatingRequestAction(videoId, this, 2)) }.body()

    /** POST svod/aggregation/sp: the key of a protected stream ([scheme] and [pid] of its streaming details). */
    suspend fun getContentTokenForLevel(scheme: String, pid: String): AuthTokenResponse =
        postJson("svod/aggregation/sp", buildJsonObject {
            put("scheme", scheme)
            put("pid", pid)
        }).body()

    /** GET svod/roya/{id}: the stream URL of a live channel. */
    suspend fun getStreamUrl(id: String): StreamUrlResponse = client.get { url(RatingRequestAction(id, this, 5)) }.body()

    /** GET bc/brightcove/xdr/playheads/{userId}: the user's videos with their playheads (continue watching). */
    suspend fun getMwBcovVideos(userId: String): List<MwBCOVVideo> = client.get { url(RatingRequestAction(userId, this, 1)) }.body()

    // --- consents, safe mode, favourites ---

    /** GET svod/consents/{code}: the consent text and whether the user gave it. */
    suspend fun getConsentUser(consentCode: String): ConsentUserResponse = client.get { url(RatingRequestAction(consentCode, this, 3)) }.body()

    /** POST svod/consents/{code}: the user gives the consent. */
    suspend fun checkStatus(consentCode: String): StatusResponse = client.post { url(RatingRequestAction(consentCode, this, 6)) }.body()

    /** GET profile/users/settings/safeMode: ON or OFF. */
    suspend fun getSafeMode(): SafeModeResponse = client.get { url(SvodRequestAction(this, 6)) }.body()

    /** POST profile/users/settings/safeMode: sets safe mode to [value] (ON/OFF) with the user's [pin]. */
    suspend fun activateIspByCode(value: String, pin: String): StatusResponse =
        client.post {
            setBody(buildJsonObject { put("value", value); put("pin", pin) })
            url(SvodRequestAction(this, 6))
        }.body()

    /** GET svod/accounts/favorites: the user's favourites. */
    suspend fun getFavorites(): List<FavoriteItem> = client.get { url(SvodRequestAction(this, 10)) }.body()

    /** POST svod/accounts/favorites/{id}: adds the favourite (a non-2xx answer throws). */
    suspend fun addFavorite(id: String) {
        client.post { url(RatingRequestAction(id, this, 8)) }.body<AddRemoveFavoriteResponse>()
    }

    /** DELETE svod/accounts/favorites/{id}. */
    suspend fun removeFavorite(id: String): AddRemoveFavoriteResponse =
        client.delete { url(RatingRequestAction(id, this, 8)) }.body()

    // --- ratings ---

    /** GET profile/ratings/{contentId}: whether the rating prompt is shown for the content. */
    suspend fun fetchRatingVisibility(contentId: String): RatingVisibilityResponse = client.get { url(RatingRequestAction(contentId, this, 0)) }.body()

    /**
     * POST profile/ratings/rating-session: opens a rating session for a content. The parameter
     * names are the callers': [userId] is the content id, [subject] the content type, [comment]
     * the season id and [token] the episode id.
     */
    suspend fun fetchRatingId(userId: String, subject: String, comment: String, token: String): RatingIdResponse =
        postJson("profile/ratings/rating-session", buildJsonObject {
            put("contentId", userId)
            put("contentType", subject)
            put("seasonId", comment)
            put("episodeId", token)
        }).body()

    /** POST profile/ratings/{ratingId}: rates (or dismisses / postpones) a rating session. */
    suspend fun setRating(ratingId: String, status: RatingStatus, rating: Int): RatingResponse =
        postJson("profile/ratings/$ratingId", buildJsonObject {
            put("status", status.value)
            put("rating", rating)
        }).body()
}

/** Where the middleware is: the setting [BASE_URL_PROPERTY] if given, else the CMS configuration's address. */
object MiddlewareSettings {
    const val BASE_URL_PROPERTY = "app.middleware.baseUrl"

    /** The middleware base URL; [configured] is the configuration's middlewareServiceUrl. */
    fun baseUrl(configured: String): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: configured
        check(url.isNotBlank()) { "No middleware address: set $BASE_URL_PROPERTY or the configuration's middlewareServiceUrl" }
        return url
    }
}
