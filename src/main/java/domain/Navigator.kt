// domain.Navigator: the password rules of the middleware (app.content2.CountLoader: AccountRepository.getPasswordRegexRules).
// ResetPasswordViewModel and, as p7.SettingsStore, CreatePasswordViewModel hold it (ModuleProvider indexes 14 and 1,
// second argument).
package domain

import app1001.common.domain.model.login.PasswordRegexRule

interface Navigator {
    /** Each rule with false: none is met yet. */
    suspend fun countItems(): Result<List<Pair<PasswordRegexRule, Boolean>>>
}
