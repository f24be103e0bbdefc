package app.content2

import account.AccountRepository
import usecase.AccountLoadPort

/** Loads the current user. */
internal class AccountLoader2(
    private val accountRepository: AccountRepository,
) : AccountLoadPort {
    /**
     * Returns whatever Result the repository's logged-in check yields; nothing is cached here.
     */
    override suspend operator fun invoke(): Result<Profile> =
        accountRepository.isUserLoggedIn()
}
