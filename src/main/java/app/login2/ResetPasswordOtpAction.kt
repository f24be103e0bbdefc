/*
 * Starts a password reset for a phone number. It shows loading, looks up the account through
 * accountLookup, then turns the result into UI state. An empty response.to counts as an unknown
 * error. Otherwise an event is logged and the state resets with Success. A failure shows the
 * thrown AuthApiError, or UnknownError for any other exception.
 */
package app.login2

import analytics.AnalyticsHub
import app1001.common.service.login.model.AuthApiError

internal class ResetPasswordOtpAction(
    private val model: LoginViewModel,
    private val phoneNumber: String,
) {
    suspend operator fun invoke() {
        model.updateLoginUiState { copy(isButtonLoading = true) }
        model.accountLookup.lookupAccount(phoneNumber)
            .onSuccess { response ->
                model.updateLoginUiState { copy(isButtonLoading = false) }
                if (response.to.isEmpty()) {
                    model.updateLoginUiState { copy(isError = true, errorText = AuthApiError.UnknownError) }
                } else {
                    AnalyticsHub.tracker().logEvent("Reset_password_otp")
                    model.resetState(LoginEvent.Success)
                }
            }.onFailure { throwable ->
                model.updateLoginUiState {
                    copy(
                        isError = true,
                        errorText = throwable as? AuthApiError ?: AuthApiError.UnknownError,
                        isButtonLoading = false,
                    )
                }
            }
    }
}
