// usecase.AccountLookupPort: the account check by verification code that the sign-in view models run
// (app.content2.AccountLookup, AppComponent.createAccountLookup).
package usecase

import app.content2.AuthResult

interface AccountLookupPort {
    /** Whether the account accepts the code; a failed call comes back as a failed Result. */
    suspend operator fun invoke(accountId: String): Result<AuthResult>

    /** Sends the verification code to [phoneNumber] by SMS (the reset-password and SMS sign-in steps); the SMS service's answer. */
    suspend fun lookupAccount(phoneNumber: String): Result<app1001.common.domain.model.login.SendSMSResponse>

    /** Checks the one-time [code] sent to [phoneNumber] and keeps the session it gives, for good with [rememberMe] (the OTP screen's validate step). */
    suspend fun validateOtp(phoneNumber: String, code: String, rememberMe: Boolean): Result<Unit>
}
