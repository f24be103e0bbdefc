/*
 * Serves save requests by passing user id and token to the repository's login verification.
 */
package app.content2

import app.data.AccountRepository
import app.domain.AccountSaveSource

class AccountSaver(private val accountRepository: AccountRepository) : AccountSaveSource {
    override suspend fun save(userId: String, token: String) = accountRepository.verifyLogin(userId, token)
}
