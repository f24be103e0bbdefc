/*
 * Runs a password login. It clears errors, then saves the phone number from the current state's
 * label, together with the password, through accountSaver, and maps the outcome onto UI state. A
 * true result logs an event, keeps the phone number and resets with LoginSuccess. A false result
 * shows an Unauthorized error. A failure shows the thrown AuthApiError, or UnknownError for any
 * other exception. onLoginRequestFinished runs after any of these outcomes.
 */
package app.login2

import analytics.AnalyticsHub
import app1001.common.service.login.model.AuthApiError
import app1001.common.service.login.model.AuthLoginError

internal class LoginPasswordAction(
    private val model: LoginViewModel,
    private val password: String,
) {
    suspend operator fun invoke() {
        // The state is read before clearErrors, so the phone number used later comes from this
        // snapshot.
        val currentState = model.state.value
        model.clearErrors()
        val phone = currentState.label.text
        model.accountSaver
            .save(phone, password)
            .onSuccess { success ->
                if (success) {
                    AnalyticsHub.tracker().logEvent("login_password")
                    model.updateLoginUiState { copy(phoneNumber = currentState.label.text) }
                    model.resetState(LoginEvent.LoginSuccess)
                } else {
                    AnalyticsHub.tracker().logEvent("incorrect_password_typed")
                    model.updateLoginUiState {
                        copy(isError = true, errorText = AuthLoginError.Unauthorized)
                    }
                }
            }.onFailure { throwable ->
                model.updateLoginUiState {
                    copy(
                        isError = true,
                        errorText = throwable as? AuthApiError ?: AuthApiError.UnknownError,
                    )
                }
            }
        model.onLoginRequestFinished()
    }
}
