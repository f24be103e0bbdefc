/*
 * Serves account, session and middleware requests through backend clients that
 * ServiceFactoryFunction builds lazily from indices 0 to 3. Simple calls go straight to apiService
 * inside runCatchingWithLog, so a thrown exception becomes a failed Result instead of propagating.
 * Heavier operations use withContext on coroutineScope and run a call object built with this
 * repository, which can reach the clients, mappers and stores through the internal members.
 * loginUser turns a signed-in Firebase user into backend tokens stored in UserSession, then sets
 * the logged-in flag from the result.
 */
package app.api

import app.cms.data.runCatchingWithLog

import app1001.common.domain.model.StreamUrlResponse
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.login.PasswordRegexResponse
import app1001.common.domain.model.rating.RatingStatus
import app1001.common.domain.model.subscription.ActivateSubscriptionRequest
import app1001.common.domain.model.subscription.ActiveSubscriptionResponse
import app1001.common.domain.model.subscription.SubscriptionLatestResponse
import app1001.common.service.login.model.PasswordStateResponse
import app.network.api.AccountApiClient
import app.network.api.RatingRepository
import app.prefs.store.ApplicationConfigRepository
import app.prefs.store.PreferencesRepository
import app.user.UserSession
import app1001.common.domain.model.Asset
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.isp.ISPResponse
import app1001.common.domain.model.login.SendSMSResponse
import app1001.common.domain.model.subscription.ActivateVoucherResponse
import app1001.common.domain.model.subscription.IspStateResponse
import app1001.common.domain.model.subscription.IspUserResponse
import app1001.common.domain.model.subscription.SubscriptionResponse
import app.video.mapping.FavoriteItemMapper
import app.video.mapping.SmsResponseMapper
import app.video.mapping.VideoAssetMapper
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The constructor only stores its dependencies, so no network client exists until a method or
 * accessor first touches one of the lazy properties.
 */
class AuthRepository(
    private val coroutineScope: CoroutineDispatchers,
    private val userToDomainMapper: SmsResponseMapper,
    internal val assetToDomainMapper: VideoAssetMapper,
    private val favoriteToDomainMapper: FavoriteItemMapper,
    internal val accedoOneImpl: AccedoOneImpl,
    internal val appConfig: ApplicationConfigRepository,
    private val firebaseManager: StringSource,
    private val settings: PreferencesRepository,
    private val localUserAuthDataSource: UserSession,
    private val sessionStore: SessionStore
) : AccountDataSource, MiddlewareDataSource, SessionDataSource {

    // Lazy API services
    internal val apiService by lazy { ServiceFactoryFunction(this, 3).createAccountApiClient() }
    /**
     * Each client is created on first access and then reused. The index passed to
     * ServiceFactoryFunction selects what the factory builds, and indices 3, 1 and 0 all go
     * through createAccountApiClient.
     */
    private val subscriptionService by lazy { ServiceFactoryFunction(this, 1).createAccountApiClient() }
    /**
     * Here the factory result is cast to RatingRepository. If index 2 produced another type, the
     * first access would throw ClassCastException.
     */
    private val deviceService by lazy { ServiceFactoryFunction(this, 2)() as RatingRepository }
    private val loginService by lazy { ServiceFactoryFunction(this, 0).createAccountApiClient() }

    // The clients and sources the call objects of this package (LoginCoroutine, SmsSender, ...) use.
    internal val loginLazy: Lazy<AccountApiClient> = lazy { loginService }
    /**
     * Exposing the Lazy lets a caller defer creating the client. Reading its value initializes
     * subscriptionService if it was not built yet.
     */
    internal val subscriptionLazy: Lazy<AccountApiClient> = lazy { subscriptionService }
    /**
     * JvmName is needed because the default getter name would clash on the JVM with
     * getAuthTokenManager() below, which returns the same UserSession.
     */
    internal val authTokenManager: app.user.UserSession
        @JvmName("authTokenManagerProperty") get() = localUserAuthDataSource
    internal val favoriteMapper: FavoriteItemMapper get() = favoriteToDomainMapper
    internal val baseUrlProvider: SessionStore get() = sessionStore
    /**
     * Read from settings on every access, so a locale change is seen by the next request without
     * recreating the repository.
     */
    internal val localeCode: String get() = settings.locale

    /**
     * Returns the same lazily created instance as the apiService property, so both paths share one
     * client.
     */
    internal fun apiService(): AccountApiClient = apiService
    internal fun getLoginService(): AccountApiClient = loginService
    internal fun getRatingRepository(): RatingRepository = deviceService
    internal fun getStringSource(): StringSource = firebaseManager
    internal fun getAuthTokenManager(): app.user.UserSession = localUserAuthDataSource

    /**
     * Returns true only when a fresh backend exchange happened. False means tokens were already
     * stored or no usable Firebase token exists. A thrown error becomes a failure, and onFailure
     * then clears the logged-in flag.
     */
    override suspend fun loginUser(): Result<Boolean> = runCatchingWithLog {
        // Check if we have stored auth tokens - if so, user is already logged in
        val storedAuthToken = localUserAuthDataSource.getAuthToken()
        val storedRefreshToken = localUserAuthDataSource.getRefreshToken()

        // Login is skipped only when both tokens are non-empty. For example, an auth token "abc"
        // with an empty refresh token still falls through to the Firebase check.
        if (storedAuthToken.isNotEmpty() && storedRefreshToken.isNotEmpty()) {
            return@runCatchingWithLog false // No new login needed
        }

        // Check if Firebase user is already signed in
        val currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
            ?: return@runCatchingWithLog false

        // Get ID token from Firebase
        val token = currentUser.getIdToken(false).await().token
        // With false, getIdToken may hand back Firebase's cached token. A null or empty token ends
        // the attempt with false, before any stored token is written.
        if (token.isNullOrEmpty()) {
            return@runCatchingWithLog false
        }

        // Store the Firebase token as the auth token
        localUserAuthDataSource.setAuthTokens(
            resetToken = "",
            authToken = token,
            refreshToken = ""
        )

        // Exchange it for auth tokens from the API
        val tokensResponse = apiService.fetchAuthTokens()

        // Store the received tokens
        localUserAuthDataSource.setAuthTokens(
            resetToken = tokensResponse.resetToken,
            authToken = tokensResponse.authToken,
            refreshToken = tokensResponse.refreshToken
        )

        // Sign out from Firebase after successful backend authentication
        runCatchingWithLog {
            // This has its own runCatchingWithLog, so a failed Firebase sign-out is logged but
            // does not turn the completed backend exchange into a failure.
            com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        }

        // Get user credentials
        val userCredentials = runCatchingWithLog {
            // Credentials are optional. A failure here yields null, nothing is stored, and the
            // login still returns true.
            apiService.getUserCredentials()
        }.getOrNull()

        // Store user credentials if available
        if (userCredentials != null) {
            localUserAuthDataSource.setUserCredentials(userCredentials)
        }

        // Set login state
        localUserAuthDataSource.setLoggedIn(!tokensResponse.authToken.isNullOrEmpty())

        // Reaching this line means the exchange succeeded. The flag set above follows whether the
        // returned auth token is non-empty, so an empty token still returns true but leaves the
        // flag false.
        true
    }.onFailure {
        // Runs for any exception from the block, including fetchAuthTokens. Sign-out and
        // credential errors never reach it because they are caught inside.
        localUserAuthDataSource.setLoggedIn(false)
    }

    /**
     * clearUserData runs only after refreshSession returns. If that call throws, local user data
     * is kept and the Result is a failure.
     */
    override suspend fun logout(): Result<Unit> = runCatchingWithLog {
        apiService.refreshSession()
        localUserAuthDataSource.clearUserData()
    }

    override suspend fun deleteAccount(): Result<Unit> = runCatchingWithLog {
        apiService.deleteUser()
    }

    /**
     * An exact, case-sensitive match on "ok". Any other status yields a successful false rather
     * than a failure, and activateIsp, activateIspAccess and activateIspSubscription follow the
     * same rule.
     */
    override suspend fun requestStatus(email: String): Result<Boolean> = runCatchingWithLog {
        val response = apiService.checkStatus(email)
        response.status == "ok"
    }

    /**
     * Runs saveDeviceInfo on the coroutineScope context and returns its Result unchanged. The
     * other withContext-based methods below have the same shape.
     */
    override suspend fun registerDevice(info: DeviceInfo): Result<Unit> {
        return withContext(coroutineScope) { saveDeviceInfo(info) }
    }

    override suspend fun activateIsp(code: String, pin: String): Result<Boolean> = runCatchingWithLog {
        val response = apiService.activateIspByCode(code, pin)
        response.status == "ok"
    }

    override suspend fun fetchSubscriptionInfo(email: String): Result<Unit> {
        return withContext(coroutineScope) { FavoriteRemover(this@AuthRepository, email)() }
    }

    override suspend fun fetchRatingStatus(): Result<Unit> {
        return withContext(coroutineScope) { SessionClearer(this@AuthRepository)() }
    }

    override suspend fun fetchPasswordRegex(prompt: String): Result<SendSMSResponse> {
        return withContext(coroutineScope) { SmsSender(this@AuthRepository, prompt)() }
    }

    /**
     * Each call object here is created per call from this repository and the arguments, then
     * invoked once. No instance is kept or reused.
     */
    override suspend fun submitRating(assetId: String, status: RatingStatus, value: Int): Result<Boolean> {
        return withContext(coroutineScope) { SubmitRatingAction(this@AuthRepository, assetId, status, value)() }
    }

    override suspend fun updateProfile(
        resetToken: String,
        idToken: String,
        password: String,
        confirm: String
    ): Result<String?> {
        // All four arguments pass unchanged to FetchRatingIdAction, and its Result<String?> is
        // returned as is.
        return withContext(
            coroutineScope) {
            FetchRatingIdAction(this@AuthRepository, resetToken, idToken, password, confirm)()
        }
    }

    override suspend fun activateSubscription(request: ActivateSubscriptionRequest): Result<SubscriptionResponse> {
        return withContext(coroutineScope) { ActivateSubscriptionLambda(this@AuthRepository, request)() }
    }

    override suspend fun fetchConsent(email: String): Result<Boolean> {
        return withContext(coroutineScope) { RatingVisibilityLambda(this@AuthRepository, email)() }
    }

    override suspend fun fetchPasswordState(email: String): Result<Boolean> {
        return withContext(coroutineScope) { ResetPasswordLambda(this@AuthRepository, email, false)() }
    }

    override suspend fun changePassword(
        resetToken: String,
        idToken: String,
        flag: Boolean
    ): Result<Unit> {
        return withContext(coroutineScope) { loginTokens(resetToken, idToken, flag) }
    }

    override suspend fun activateIspAccess(): Result<Boolean> = runCatchingWithLog {
        val response = apiService.activateIsp()
        response.status == "ok"
    }

    override suspend fun activateIspSubscription(): Result<Boolean> = runCatchingWithLog {
        val response = apiService.activateIspSession()
        response.status == "ok"
    }

    override suspend fun fetchLatestSubscription(email: String): Result<ActivateVoucherResponse> {
        return withContext(coroutineScope) { ActivateVoucherLambda(this@AuthRepository, email)() }
    }

    override suspend fun validatePassword(token: String, password: String): Result<Boolean> {
        return withContext(coroutineScope) { ActivateIspLambda(this@AuthRepository, token, password)() }
    }

    override suspend fun fetchStreamUrl(assetId: String): Result<Unit> {
        return withContext(coroutineScope) { SyncStateLambda(this@AuthRepository, assetId)() }
    }

    override suspend fun verifyOtp(code: String, phoneNumber: String): Result<IspStateResponse> {
        return withContext(coroutineScope) { IspStateLambda(this@AuthRepository, code, phoneNumber)() }
    }

    /**
     * Reports whether the backend marks a password as set for the normalized number. A passwordSet
     * of null or false both give false.
     */
    override suspend fun checkPasswordSet(phoneNumber: String): Result<Boolean> = runCatchingWithLog {
        // Example: "4512345678" becomes "+4512345678", while "+4512345678" is sent unchanged.
        val formattedPhone = if (phoneNumber.startsWith("+")) phoneNumber else "+$phoneNumber"
        apiService.getPasswordState(formattedPhone).passwordSet == true
    }.recoverCatching { throwable ->
        // An unknown number means no password has been set
        if (throwable is ResponseException && throwable.response.status == HttpStatusCode.NotFound) {
            // Only a ResponseException with status 404 becomes success(false). Any other throwable
            // is rethrown inside recoverCatching, so it stays a failed Result.
            false
        } else {
            throw throwable
        }
    }

    override suspend fun fetchPasswordRegexRules(): Result<Unit> {
        // noopCatching runs on the same context, and its Result is returned directly.
        return withContext(coroutineScope) { noopCatching() }
    }

    override suspend fun fetchDeviceList(): Result<List<Asset>> {
        return withContext(coroutineScope) { loadUserVideos() }
    }

    override suspend fun fetchAccountInfo(): Result<List<MediaAsset>> {
        return withContext(coroutineScope) { FavoritesFetcher(this@AuthRepository)() }
    }

    override suspend fun fetchConsentUser(): Result<PasswordRegexResponse> = runCatchingWithLog {
        apiService.getPasswordRegex()
    }

    override suspend fun fetchActiveSubscription(): Result<ActiveSubscriptionResponse> = runCatchingWithLog {
        apiService.getActiveSubscription()
    }

    override suspend fun fetchContentToken(contentId: String): Result<String> = runCatchingWithLog {
        val response = apiService.getContentToken(contentId)
        // A null token becomes "", so callers see success with an empty string rather than a
        // missing value.
        response.token ?: ""
    }

    override suspend fun fetchConsentStatus(contentId: String): Result<ConsentUserResponse> = runCatchingWithLog {
        apiService.getConsentUser(contentId)
    }

    override suspend fun fetchStreamUrls(): Result<ISPResponse> {
        return withContext(coroutineScope) { IspFetcher(this@AuthRepository)() }
    }

    override suspend fun resetPassword(confirmCode: String): Result<String> {
        // FetchAuthTokenAction is built from confirmCode alone, without the repository argument
        // most call objects here receive.
        return withContext(coroutineScope) { FetchAuthTokenAction(confirmCode)() }
    }

    override suspend fun fetchRedirectionUrl(contentId: String): Result<String> = runCatchingWithLog {
        val response = apiService.getIspRedirection(contentId)
        // As with fetchContentToken, a null redirection URL is mapped to "" inside a successful
        // Result.
        response.redirectionUrl ?: ""
    }

    override suspend fun fetchLatestSubscriptionInfo(contentId: String, email: String): Result<IspUserResponse> {
        // FetchIspUserAction takes email first and contentId second, the reverse of this method's
        // parameter order.
        return withContext(coroutineScope) { FetchIspUserAction(email, contentId)() }
    }

    override suspend fun fetchSubscriptionLatest(): Result<String> {
        return withContext(coroutineScope) { FetchStringLambda(this@AuthRepository)() }
    }

    override suspend fun fetchAssets(assetId: String): Result<StreamUrlResponse> = runCatchingWithLog {
        apiService.getStreamUrl(assetId)
    }

    override suspend fun fetchFavorites(): Result<Boolean> {
        return withContext(coroutineScope) { SafeModeLambda(this@AuthRepository)() }
    }

    override suspend fun fetchContentTokenForId(subscriptionLevelId: String, contentId: String): Result<String?> = runCatchingWithLog {
        // Unlike fetchContentToken, a null token is passed through as null in a successful Result.
        apiService.getContentTokenForLevel(subscriptionLevelId, contentId).token
    }

    override suspend fun fetchSubscriptionStatus(): Result<SubscriptionLatestResponse> = runCatchingWithLog {
        apiService.getLatestSubscription()
    }

    override suspend fun signIn(phoneNumber: String, smsCode: String): Result<Boolean> {
        // Delegates to login with the phone number and SMS code on the coroutineScope context,
        // returning its Boolean Result unchanged.
        return withContext(coroutineScope) { login(phoneNumber, smsCode) }
    }

}
