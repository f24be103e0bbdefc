// app.domain AccountLoadSource / AccountSaveSource / CountSource: the account views that app.content2's AccountLoader,
// AccountSaver and CountLoader give of repository.AccountRepository (the shared account repository). Each member names
// the implementing class's own call.
package app.domain

import app1001.common.domain.model.login.PasswordRegexRule

interface AccountLoadSource {
    /** Signs the user in with the stored session (the account repository's checkAccountStatus). */
    suspend fun loadAccount(): Result<Boolean>
}

interface AccountSaveSource {
    /** Signs in with [userId] (the mobile number) and [token] (the password). */
    suspend fun save(userId: String, token: String): Result<Boolean>
}

interface CountSource {
    /** The password rules of the middleware, each still unmet (false). */
    suspend fun countItems(): Result<List<Pair<PasswordRegexRule, Boolean>>>
}
