package app.login

import app.otp2.OnOtpValidated
import app.otp2.OnUpdateStateForOTPField
import app.otp2.OtpViewModel
import app.otp2.with
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Single-shot suspend coroutine that refreshes the session for the given
 * [phone] with the current code by calling [OtpViewModel.validateUseCase],
 * emitting [OnOtpValidated] when successful.
 */
class SessionRefreshCoroutine(
    private val viewModel: OtpViewModel,
    private val phone: String
) {
    suspend fun run() {
        // The code is read before the errors are cleared, so the check uses the value from the start of
        // the call.
        val currentState = viewModel.stateFlow.value
        viewModel.onEvent(OnUpdateStateForOTPField.instance)

        viewModel.validateUseCase.validateOtp(
            phoneNumber = phone,
            code = currentState.code,
            rememberMe = true
        ).onSuccess {
            viewModel.sendEvent(OnOtpValidated.instance)
        }.onFailure { error ->
            Timber.d(error)
            // On failure no event is emitted; only isError is set, after the error is logged.
            viewModel.stateFlow.update { it.with(isError = true) }
        }
    }
}
