// v7.o_2: the view model ModuleProvider builds at index 8 (Hilt key "v7.o") with the same three use cases as
// app.otp2.OtpViewModel: app.login2's LoginViewModel (the password sign-in step; app.login2.LoginPasswordAction,
// PasswordValidator and ResetPasswordOtpAction call it), named there by a typealias.
package v7

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.AccountSaver
import app.content2.ConfigurationProvider
import app.domain.RequestOtpUseCase
import app.login2.LoginEvent
import app.login2.LoginPasswordAction
import app.login2.LoginUiState
import app.login2.ResetPasswordOtpAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.AccountLookupPort
import usecase.GetCachedConfigurationUseCase

/** Holds the sign-in use cases of the phone login: password/code sign-in, SMS request, cached configuration. */
class o_2(
    accountSaver: AccountSaver,
    accountLookup: AccountLookupPort,
    configurationProvider: ConfigurationProvider,
) : ViewModel() {
    /** Signs in with a phone number and a password or code (AccountRepository.verifyLogin). */
    val accountSaver: RequestOtpUseCase = accountSaver

    /** The account call by phone number (AccountRepository.fetchAccount). */
    val accountLookup: AccountLookupPort = accountLookup

    /** The cached CMS configuration (OTP resend time). */
    val configurationProvider: GetCachedConfigurationUseCase = configurationProvider

    private val _state = MutableStateFlow(LoginUiState())

    /** The sign-in form: phone number, password, loading and error. */
    val state: StateFlow<LoginUiState> = _state

    private val _events = Channel<LoginEvent>(Channel.BUFFERED)

    /** One-off outcomes of the form (signed in, reset code sent), each read once by the screen. */
    val events: Flow<LoginEvent> = _events.receiveAsFlow()

    fun updateLoginUiState(change: LoginUiState.() -> LoginUiState) = _state.update(change)

    fun clearErrors() = updateLoginUiState { copy(isError = false, errorText = null) }

    /** Publishes [event] to the screen and leaves the form idle. */
    fun resetState(event: LoginEvent) {
        updateLoginUiState { copy(isButtonLoading = false) }
        _events.trySend(event)
    }

    fun onLoginRequestFinished() = updateLoginUiState { copy(isButtonLoading = false) }

    /** The form's submit: signs in with the typed phone number and password (LoginPasswordAction). */
    fun login() {
        if (state.value.isButtonLoading) return
        updateLoginUiState { copy(isButtonLoading = true) }
        viewModelScope.launch { LoginPasswordAction(this@o_2, state.value.password.text)() }
    }

    /** "Forgot password": sends the reset code to the typed number (ResetPasswordOtpAction). */
    fun requestResetCode() {
        if (state.value.isButtonLoading) return
        clearErrors()
        viewModelScope.launch { ResetPasswordOtpAction(this@o_2, state.value.label.text)() }
    }
}
