// The account use cases of the sign-in screens (OTP, phone number, splash); app.content2 implements them over
// repository.AccountRepository: AccountSaver (RequestOtpUseCase), AccountLoader (AccountLoadSource).
package app.domain

/**
 * Signs in with a phone number and its password (app.content2.AccountSaver:
 * AccountRepository.verifyLogin, the middleware's password sign-in). True when the middleware
 * accepted it and gave a session. app.login2's LoginPasswordAction signs in with it; OtpViewModel
 * holds it as its requestUseCase (ModuleProvider indexes 7 and 8, first argument) and checks its
 * code with its validateUseCase instead.
 */
interface RequestOtpUseCase {
    suspend fun save(userId: String, token: String): Result<Boolean>
}

/** The name app.content2.AccountSaver implements RequestOtpUseCase under. */
typealias AccountSaveSource = RequestOtpUseCase

/**
 * Signs in again with the session the device already holds (app.content2.AccountLoader:
 * AccountRepository.checkAccountStatus); true when a new sign-in was made.
 */
interface AccountLoadSource {
    suspend fun loadAccount(): Result<Boolean>
}
