/*
 * Implements the account repository by passing remote work to the account and middleware data
 * sources and keeping the local data store and user session in step. Calls whose success value is
 * a Boolean (checkAccountStatus, verifyLogin, isEmailRegistered) hand it to handleLoginResult,
 * which posts an analytics event and fetches safe-mode state only when it is true. Sign-out paths
 * clear local data and the session. Credentials are exposed as a flow that a background collector
 * on the IO dispatcher keeps current.
 */
package app.auth

import analytics.AnalyticsHub
import app.auth.AccountEvents as m1_2
import app1001.common.data.local.datasource.LocalDataSourceImpl
import app1001.common.domain.model.account.UserCredentials
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.login.PasswordRegexRule
import app1001.common.domain.model.login.SendSMSResponse
import app1001.common.domain.model.safeMode.SafeModeValues
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import app.user.AccountDataSource
import app.user.DeviceDataSource
import app.user.MiddlewareDataSource
import app.user.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.AccountRepository
import subscription.ActiveSubscriptionSource
import timber.log.Timber

class OnboardingDataSource(
    private val accountDataSource: AccountDataSource,
    override val localUserAuthDataSource: UserSession,
    private val localDataSource: LocalDataSourceImpl,
    private val middlewareDataSource: MiddlewareDataSource,
    private val deviceSource: DeviceDataSource,
    private val safeModeSource: ActiveSubscriptionSource
) : AccountRepository {

    /**
     * Starts from the credentials read at construction; from then on only the credentialsUpdates
     * collector below writes its value.
     */
    override val userCredentialsFlow =
        dd.j_2.B(localUserAuthDataSource.getUserCredentials())

    // Re-reads the stored credentials whenever the local user data changes
    val credentialsUpdateFlow =
        ud.a.b0(
            localUserAuthDataSource.localDataUpdateFLow
                .map { getUserCredentials() }
        )

    // The credentials flow follows the stored user, so a sign-in or sign-out reaches its collectors; the job is kept
    // here, as the preferences hold their change listener only weakly and an unreferenced collector is collected.
    private val credentialsUpdates =
        CoroutineScope(Dispatchers.IO).launch { credentialsUpdateFlow.collect { userCredentialsFlow.value = it } }

    /**
     * A failure is returned unchanged; on success the value is returned as-is, after
     * handleLoginResult has run.
     */
    override suspend fun checkAccountStatus(): Result<Boolean> {
        return accountDataSource.loginUser()
            .onSuccess { handleLoginResult(it) }
    }

    override suspend fun verifyLogin(accountEmail: String, password: String): Result<Boolean> {
        return accountDataSource.signIn(accountEmail, password)
            .onSuccess { handleLoginResult(it) }
    }

    /**
     * If logout throws, the later steps are skipped and onFailure repeats the local clearing, so
     * local data is cleared on both paths. The analytics event is posted only when every step
     * succeeds.
     */
    override suspend fun forceLogout(): Result<Unit> {
        return kotlin.runCatching {
            accountDataSource.logout()
            localDataSource.deleteUserData()
            localUserAuthDataSource.clearUserData()
            deviceSource.saveLocaleAndPromotionFlag()
            AnalyticsHub.getInstance().post(m1_2.M)
        }.onFailure {
            localDataSource.deleteUserData()
            localUserAuthDataSource.clearUserData()
            deviceSource.saveLocaleAndPromotionFlag()
            Timber.d(it)
        }
    }

    /**
     * Local data and the session are cleared only when deleteAccount succeeds; on failure they
     * stay as they were.
     */
    override suspend fun refreshAccount(): Result<Unit> {
        return accountDataSource.deleteAccount().onSuccess {
            localDataSource.deleteUserData()
            localUserAuthDataSource.clearUserData()
        }
    }

    /**
     * Any throwing step skips the rest. The result stays a failure whatever branch onFailure
     * takes.
     */
    override suspend fun logout(): Result<Unit> {
        return kotlin.runCatching {
            // The middleware call is made only when the session holds a non-empty user id.
            if (getUserCredentials().userId.isNotEmpty()) {
                middlewareDataSource.fetchRatingStatus()
            }
            localDataSource.deleteUserData()
            localUserAuthDataSource.clearUserData()
            accountDataSource.fetchPasswordRegexRules()
            AnalyticsHub.getInstance().post(m1_2.M)
        }.onFailure {
            when (it) {
                is FirebaseException -> {
                    // A recent-login-required error only logs, leaving the local session in place.
                    // Any other Firebase error calls the middleware again and clears local data.
                    // Non-Firebase errors only log.
                    when (it) {
                        is FirebaseAuthRecentLoginRequiredException -> {
                            Timber.d(it)
                        }
                        else -> {
                            // Other Firebase errors still clear the local session
                            middlewareDataSource.fetchRatingStatus()
                            localDataSource.deleteUserData()
                            localUserAuthDataSource.clearUserData()
                            Timber.d(it)
                        }
                    }
                }
                else -> {
                    Timber.d(it)
                }
            }
        }
    }

    override suspend fun isUserLoggedIn(): Result<Boolean> {
        // The local check comes first, so no middleware call is made when signed out. When signed
        // in, the middleware result is returned, which may be false or a failure.
        return if (localUserAuthDataSource.isLoggedIn()) {
            middlewareDataSource.fetchFavorites()
        } else {
            Result.success(false)
        }
    }

    override fun getUserCredentials(): UserCredentials {
        return localUserAuthDataSource.getUserCredentials()
    }

    /**
     * Does nothing for false. Because fetchState suspends, the caller's onSuccess completes only
     * after it returns.
     */
    private suspend fun handleLoginResult(value: Boolean) {
        if (value) {
            AnalyticsHub.getInstance().post(m1_2.L)
            safeModeSource.fetchState()
        }
    }

    override suspend fun registerDevice(deviceInfo: DeviceInfo) {
        accountDataSource.registerDevice(deviceInfo)
    }

    // The middleware's safe-mode GET (MiddlewareDataSource.fetchFavorites: AuthRepository's SafeModeLambda).
    override suspend fun getSafeMode(): Result<Boolean> = middlewareDataSource.fetchFavorites()

    override suspend fun setSafeMode(isEnabled: Boolean, pin: String): Result<Boolean> {
        // The Boolean becomes the name of the matching SafeModeValues constant before it is sent.
        return middlewareDataSource.activateIsp(
            isEnabled = SafeModeValues.valueFor(isEnabled).name, pin = pin
        )
    }

    override suspend fun sendVerificationCode(accountEmail: String): Result<SendSMSResponse> {
        return accountDataSource.fetchPasswordRegex(accountEmail)
    }

    override suspend fun getPasswordRegexRules(): Result<List<Pair<PasswordRegexRule, Boolean>>> {
        // Each rule is paired with false. For example, three rules give three pairs, all false.
        // mapCatching turns an exception in the mapping into a failure.
        return accountDataSource.fetchConsentUser()
            .mapCatching { passwordRegex ->
                passwordRegex.data.map { Pair(first = it, second = false) }
            }
    }

    override suspend fun isEmailRegistered(accountEmail: String): Result<Boolean> {
        // This also runs handleLoginResult, so a true result posts the login event and fetches
        // safe-mode state.
        return accountDataSource.fetchPasswordState(accountEmail)
            .onSuccess { handleLoginResult(it) }
    }

    override suspend fun updateCredentials(
        accountEmail: String,
        oldPassword: String,
        enabled: Boolean
    ): Result<Unit> {
        // mapCatching discards the returned value and yields Unit. The event is posted only on
        // success, and an exception from posting becomes a failure.
        return accountDataSource.changePassword(
            accountEmail = accountEmail,
            oldPassword = oldPassword,
            enabled = enabled
        ).mapCatching {
            AnalyticsHub.getInstance().post(m1_2.L)
        }
    }

    override suspend fun fetchAccount(verificationCode: String): Result<Boolean> {
        // The result is returned without any local side effects.
        return accountDataSource.checkPasswordSet(verificationCode = verificationCode)
    }
}
