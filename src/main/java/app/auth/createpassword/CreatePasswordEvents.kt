// The events of the create-password step (PasswordChanged, OnSubmitPassword), which
// CreatePasswordViewModel names but does not handle: the typed password checked against the middleware's rules,
// and its submit (the password set with the reset token of the OTP check).
package app.auth.createpassword

import app1001.common.domain.model.login.PasswordRegexRule
import app1001.common.service.login.model.AuthApiError
import kotlinx.coroutines.flow.update

/** Whether [password] meets this rule (its regex, with the "i" flag ignoring case). */
internal fun PasswordRegexRule.isMetBy(password: String): Boolean =
    runCatching {
        Regex(regex, if ('i' in flags) setOf(RegexOption.IGNORE_CASE) else emptySet()).containsMatchIn(password)
    }.getOrDefault(false)

/** Each rule of [rules] (pairs of rule and whether it is met) checked again against [password]. */
@Suppress("UNCHECKED_CAST")
internal fun checkRules(rules: List<*>, password: String): List<Pair<PasswordRegexRule, Boolean>> =
    (rules as List<Pair<PasswordRegexRule, Boolean>>).map { (rule, _) -> rule to rule.isMetBy(password) }

fun CreatePasswordViewModel.onEvent(event: FilterValue) {
    when (event) {
        is PasswordChanged -> uiState.update { state ->
            val password = event.textFieldValue.text
            val rules = checkRules(state.passwordRules, password)
            CreatePasswordState(
                false, password, event.textFieldValue, rules.all { it.second }, state.isPasswordCreateSuccess, null,
                rules, state.showInvalidRules, state.isLoading, state.isSkipForNow, state.isContinueButtonEnable,
            )
        }
        is OnSubmitPassword -> launchWithLoading {
            val password = uiState.value.password
            repository(password)
                .onSuccess { uiState.update { it.updated(isPasswordCreateSuccess = true) } }
                .onFailure { error ->
                    uiState.update { it.updated(isError = true, authError = error as? AuthApiError ?: AuthApiError.UnknownError) }
                }
        }
    }
}

private fun CreatePasswordState.updated(
    isError: Boolean = this.isError,
    isPasswordCreateSuccess: Boolean = this.isPasswordCreateSuccess,
    authError: AuthApiError? = this.authError,
): CreatePasswordState = CreatePasswordState(
    isError, password, passwordTextFieldValue, isPasswordValid, isPasswordCreateSuccess, authError,
    passwordRules, showInvalidRules, isLoading, isSkipForNow, isContinueButtonEnable,
)
