// app.user.AccountDataSource: the account calls of the middleware; app.api.AuthRepository implements it (the component's key 25 serves it to key 31).
package app.user

import app1001.common.domain.model.device.DeviceInfo
import app1001.common.domain.model.login.PasswordRegexResponse
import app1001.common.service.login.model.PasswordStateResponse

/** Sign-in state, device registration and password rules of the user's account. */
interface AccountDataSource {
    suspend fun logout(): Result<Unit>

    suspend fun registerDevice(info: DeviceInfo): Result<Unit>

    suspend fun fetchPasswordRegex(prompt: String): Result<String>

    suspend fun fetchPasswordState(email: String): Result<PasswordStateResponse>

    suspend fun checkPasswordSet(phoneNumber: String): Result<Boolean>

    suspend fun fetchPasswordRegexRules(): Result<String>

    suspend fun fetchConsentUser(): Result<PasswordRegexResponse>
}
