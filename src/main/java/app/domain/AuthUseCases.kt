// The account use cases of the sign-in screens (OTP, phone number, splash); app.content2 implements them over
// repository.AccountRepository: AccountSaver (RequestOtpUseCase), AccountLoader (AccountLoadSource).
package app.domain

/**
 * Signs in with a phone number and the one-time code sent to it (app.content2.AccountSaver:
 * AccountRepository.verifyLogin). True when the middleware accepted the code and gave a session.
 * OtpViewModel holds it as its requestUseCase (ModuleProvider indexes 7 and 8, first argument).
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
