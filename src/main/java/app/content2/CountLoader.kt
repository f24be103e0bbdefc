package app.content2

import app.data.AccountRepository
import app.domain.CountSource

class CountLoader(private val accountRepository: AccountRepository) : CountSource {
    /**
     * Returns whatever getPasswordRegexRules yields, unchanged.
     */
    override suspend fun countItems() = accountRepository.getPasswordRegexRules()
}
