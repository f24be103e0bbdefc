// repository.AccountRepository: the signed-in account (login, logout, credentials, device, safe mode); app.auth.OnboardingDataSource implements it.
package repository

import app.user.UserSession
import app1001.common.domain.model.login.SendSMSResponse
import app1001.common.domain.model.account.UserCredentials
import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.login.PasswordRegexRule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account of the app's user. The component holds one implementation (its key 31), which every
 * account use case shares.
 */
interface AccountRepository {
    /** The stored credentials, updated on login and logout. */
    val userCredentialsFlow: StateFlow<UserCredentials>

    /** The signed-in profile: emits whenever the credentials change. */
    val profile: Flow<UserCredentials>
        get() = userCredentialsFlow

    /** The locally stored session of the user (tokens, onboarding and grace-period flags). */
    val localUserAuthDataSource: UserSession

    suspend fun checkAccountStatus(): Result<Boolean>

    suspend fun verifyLogin(accountEmail: String, password: String): Result<Boolean>

    /** Signs out locally even when the remote logout fails. */
    suspend fun forceLogout(): Result<Unit>

    suspend fun logout(): Result<Unit>

    /** Deletes the user's account on the middleware; on success the device is signed out. */
    suspend fun refreshAccount(): Result<Unit>

    suspend fun isUserLoggedIn(): Result<Boolean>

    fun getUserCredentials(): UserCredentials

    suspend fun registerDevice(deviceInfo: DeviceInfo)

    /** Whether family mode (safe mode) is on for the user (middleware profile/users/settings/safeMode). */
    suspend fun getSafeMode(): Result<Boolean>

    /** Turns family mode on with a [pin], or off with the same one (the middleware refuses another). */
    suspend fun setSafeMode(isEnabled: Boolean, pin: String): Result<Boolean>

    /** Sends a verification code by SMS to the number [accountEmail]; the answer of the SMS service. */
    suspend fun sendVerificationCode(accountEmail: String): Result<SendSMSResponse>

    suspend fun getPasswordRegexRules(): Result<List<Pair<PasswordRegexRule, Boolean>>>

    suspend fun isEmailRegistered(accountEmail: String): Result<Boolean>

    suspend fun updateCredentials(accountEmail: String, oldPassword: String, enabled: Boolean): Result<Unit>

    suspend fun fetchAccount(verificationCode: String): Result<Boolean>
}
