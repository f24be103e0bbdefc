/*
 * Serves countItems by returning the repository's password regex rules call result unchanged.
 */
package app.content2

import app.data.AccountRepository
import p7.SettingsStore as CountSource

class CountLoader(private val accountRepository: AccountRepository) : CountSource {
    override suspend fun countItems() = accountRepository.getPasswordRegexRules()
}
