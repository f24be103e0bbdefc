/*
 * Serves account loads by returning the repository's account status check directly.
 */
package app.content2

import app.data.AccountRepository
import app.domain.AccountLoadSource

class AccountLoader(private val accountRepository: AccountRepository) : AccountLoadSource {
    override suspend fun loadAccount() = accountRepository.checkAccountStatus()
}
