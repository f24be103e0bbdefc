/*
 * Satisfies AccountRefresher by forwarding refreshAccount to the wrapped AccountRepository and
 * returning its result.
 */
package app.content2

import repository.AccountRepository
import usecase.AccountRefresher

class AccountRepositoryRunner(
    private val accountRepository: AccountRepository,
) : AccountRefresher {
    override suspend fun refreshAccount() = accountRepository.refreshAccount()
}
