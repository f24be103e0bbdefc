// The events of the reset-password step (PasswordChanged, OnConfirmResetPassword), which
// ResetPasswordViewModel names but does not handle: the new password checked against the middleware's rules, and
// its confirm (the password set with the reset token of the OTP check, which signs the user in).
package app.resetpassword.model

import app.auth.createpassword.checkRules
import app1001.common.service.login.model.PasswordInputError
import kotlinx.coroutines.flow.update

fun ResetPasswordViewModel.onEvent(event: ResetPasswordUiEvent) {
    when (event) {
        is PasswordChanged -> uiState.update { state ->
            val password = event.textFieldValue.text
            val rules = checkRules(state.passwordRules, password)
            ResetPasswordState(
                false, password, event.textFieldValue, rules.all { it.second }, state.isPasswordResetSuccess, null,
                rules, state.enableContinueButton,
            )
        }
        is OnConfirmResetPassword -> launchWithLoading {
            val state = uiState.value
            resetApi(state.password)
                .onSuccess {
                    uiState.update { it.updated(isPasswordResetSuccess = true) }
                    sendEvent(OnResetPasswordSuccess.INSTANCE)
                }
                .onFailure {
                    uiState.update { it.updated(isError = true, authError = PasswordInputError.UnknownError) }
                }
        }
    }
}

private fun ResetPasswordState.updated(
    isError: Boolean = this.isError,
    isPasswordResetSuccess: Boolean = this.isPasswordResetSuccess,
    authError: PasswordInputError? = this.authError,
): ResetPasswordState = ResetPasswordState(
    isError, password, passwordTextFieldValue, isPasswordValid, isPasswordResetSuccess, authError,
    passwordRules, enableContinueButton,
)
