package app.content2

import account.AccountRepository
import usecase.AccountLookupPort

/** Looks up an account. */
internal class AccountLookup(
    private val accountRepository: AccountRepository,
) : AccountLookupPort {
    /**
     * Forwards the id unchanged; lookup failures arrive as a failed Result, not a throw.
     */
    override suspend operator fun invoke(accountId: String): Result<AuthResult> =
        accountRepository.fetchAccount(accountId)

    override suspend fun lookupAccount(phoneNumber: String) = accountRepository.sendVerificationCode(phoneNumber)

    // The middleware's ac/sms/otp/verify; its tokens are stored, the session lasts with rememberMe.
    override suspend fun validateOtp(phoneNumber: String, code: String, rememberMe: Boolean) =
        accountRepository.updateCredentials(phoneNumber, code, rememberMe)
}
