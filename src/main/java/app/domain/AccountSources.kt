// app.domain CountSource: the account view that app.content2's CountLoader gives of repository.AccountRepository (the
// shared account repository); AccountLoadSource / AccountSaveSource stand in AuthUseCases.kt.
package app.domain

import app1001.common.domain.model.login.PasswordRegexRule

interface CountSource {
    /** The password rules of the middleware, each still unmet (false). */
    suspend fun countItems(): Result<List<Pair<PasswordRegexRule, Boolean>>>
}
