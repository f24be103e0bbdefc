// app.user.AccountDataSource: the account calls of the middleware; app.api.AuthRepository implements it (the component's key 25 serves it to key 31).
package app.user

import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.login.PasswordRegexResponse
import app1001.common.domain.model.login.SendSMSResponse

/** Sign-in state, device registration and password rules of the user's account. */
interface AccountDataSource {
    /** Signs in with a Firebase user already signed in on the device; true when a new sign-in was made. */
    suspend fun loginUser(): Result<Boolean>

    /** Password sign-in; true when the middleware gave an auth token, false for wrong credentials. */
    suspend fun signIn(phoneNumber: String, smsCode: String): Result<Boolean>

    /** Checks the one-time code and stores the tokens it gives. */
    suspend fun changePassword(accountEmail: String, oldPassword: String, enabled: Boolean): Result<Unit>

    suspend fun logout(): Result<Unit>

    /** Deletes the signed-in user's account on the middleware. */
    suspend fun deleteAccount(): Result<Unit>

    suspend fun registerDevice(info: DeviceInfo): Result<Unit>

    suspend fun fetchPasswordRegex(prompt: String): Result<SendSMSResponse>

    suspend fun fetchPasswordState(email: String): Result<Boolean>

    suspend fun checkPasswordSet(verificationCode: String): Result<Boolean>

    suspend fun fetchPasswordRegexRules(): Result<Unit>

    suspend fun fetchConsentUser(): Result<PasswordRegexResponse>
}
