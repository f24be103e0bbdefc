// The coroutines OtpViewModel launches (FilterState: send a new code, ValidateOtpJob: check the typed
// code, ResendTimerJob: the resend countdown), built from Java as (view model, arguments, completion).
package app.otp2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import timber.log.Timber

/** A copy of this state with the given fields replaced (the named form of the static masked copy). */
internal fun OtpValidationState.with(
    code: String = this.code,
    isPhoneValidated: Boolean = this.isPhoneValidated,
    isError: Boolean = this.isError,
    isOtpRequestSuccess: Boolean = this.isOtpRequestSuccess,
    isOtpRequestLoading: Boolean = this.isOtpRequestLoading,
    isOtpRequestError: Boolean = this.isOtpRequestError,
    timerValue: Int = this.timerValue,
    startCountDown: Boolean = this.startCountDown,
    isLoading: Boolean = this.isLoading,
): OtpValidationState = OtpValidationState(
    code, isPhoneValidated, isError, userOTPTextFieldValue, isOtpRequestSuccess, isOtpRequestLoading,
    isOtpRequestError, timerValue, startCountDown, recaptchaToken, isLoading,
)

/**
 * Asks again for [phoneNumber]'s code (the view model's validateUseCase, app.content2.AccountLookup:
 * lookupAccount, the SMS that app.login.SendSmsCoroutine and app.login2's ResetPasswordOtpAction
 * send). On success the resend countdown starts again; only
 * success or failure is read.
 */
internal class FilterState(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, phoneNumber: String, completion: Continuation<*>?) : this(viewModel, phoneNumber)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update {
            it.with(isOtpRequestLoading = true, isOtpRequestError = false, isOtpRequestSuccess = false)
        }
        viewModel.validateUseCase.lookupAccount(phoneNumber)
            .onSuccess {
                viewModel.stateFlow.update {
                    it.with(isOtpRequestLoading = false, isOtpRequestSuccess = true, isError = false)
                }
                viewModel.onEvent(OnRestartTimer.instance)
            }
            .onFailure { error ->
                Timber.d(error)
                viewModel.stateFlow.update {
                    it.with(isOtpRequestLoading = false, isOtpRequestError = true)
                }
            }
    }
}

/**
 * Checks the code typed on the screen for [phoneNumber] (the view model's validateUseCase:
 * AccountRepository.updateCredentials, the middleware's OTP check, which stores the session it
 * gives). An accepted code marks the phone as validated and tells the screen OnOtpValidated; a
 * refused one or a failed call sets isError.
 */
internal class ValidateOtpJob(
    private val viewModel: OtpViewModel,
    private val phoneNumber: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, phoneNumber: String, completion: Continuation<*>?) : this(viewModel, phoneNumber)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.update { it.with(isLoading = true, isError = false) }
        val code = viewModel.stateFlow.value.code
        val accepted = viewModel.validateUseCase.validateOtp(phoneNumber, code)
            .onFailure { Timber.d(it) }
            .isSuccess
        viewModel.stateFlow.update {
            it.with(isLoading = false, isPhoneValidated = accepted, isError = !accepted)
        }
        if (accepted) {
            viewModel.sendEvent(OnOtpValidated.instance)
        }
    }
}

/**
 * Counts timerValue down by one each second while the coroutine is active; at 0 the countdown
 * stops (startCountDown false), so the screen offers to resend the code.
 */
internal class ResendTimerJob(
    private val viewModel: OtpViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && viewModel.stateFlow.value.timerValue > 0) {
            delay(1000L)
            viewModel.stateFlow.update { it.with(timerValue = (it.timerValue - 1).coerceAtLeast(0)) }
        }
        if (scope.isActive) {
            viewModel.stateFlow.update { it.with(startCountDown = false) }
        }
    }
}
