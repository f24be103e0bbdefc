package app.content2

import account.AccountRepository

/** Loads the current user. */
class AccountLoader2(
    private val accountRepository: AccountRepository,
) {
    /**
     * Returns whatever Result the repository's logged-in check yields; nothing is cached here.
     */
    suspend fun isLoggedIn(): Result<Boolean> =
        accountRepository.isUserLoggedIn()

    /**
     * Whether the user's family mode (safe mode) is on, which app.mapper2.VideoMapper filters the
     * assets by; a failed call comes back as a failed Result.
     */
    suspend fun loadAccount(): Result<Boolean> = accountRepository.getSafeMode()
}
