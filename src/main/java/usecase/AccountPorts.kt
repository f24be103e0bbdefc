// usecase.AccountCheckPort / usecase.AccountLoadPort: the account checks app.content2.AccountCheck and
// app.content2.AccountLoader2 make through repository.AccountRepository.
package usecase

/** Whether [accountId] (a mobile number) is registered with the middleware. */
interface AccountCheckPort {
    suspend operator fun invoke(accountId: String): Result<Boolean>
}

/** Whether a user is signed in (the account repository's isUserLoggedIn). */
interface AccountLoadPort {
    suspend operator fun invoke(): Result<Boolean>
}
