// domain.ResetApi: sets the user's new password with the reset token the app holds (app.content2.AccountCheck:
// AccountRepository.isEmailRegistered, whose call is the middleware's password reset). ResetPasswordViewModel and,
// as p7.AccountRepository, CreatePasswordViewModel hold it (ModuleProvider indexes 14 and 1, first argument).
package domain

interface ResetApi {
    /** True when the password was set and the user signed in with it. */
    suspend operator fun invoke(accountId: String): Result<Boolean>
}
