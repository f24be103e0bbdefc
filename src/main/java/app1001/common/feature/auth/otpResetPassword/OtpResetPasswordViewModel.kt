// The reset-password code step's names (otpreset/*) for the OTP view model they stand for: app.otp2.OtpViewModel
// (ModuleProvider index 7), whose own screen parts in app/otp are their twins (ProcessEventReference ~ EventProcessorRef,
// CallbackCoroutine ~ CallbackInvoker, ValidateCoroutine ~ ResendCodeEffect, ButtonContentLambda ~ OtpDetailContent,
// ActionCollector case 3 ~ EventCollector).
package app1001.common.feature.auth.otpResetPassword

import app.otp2.OnOtpValidated
import app.otp2.OnRestartTimer
import app.otp2.OtpEvent
import app.otp2.OtpValidationState
import app.otp2.OtpViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

typealias OtpResetPasswordViewModel = OtpViewModel

typealias OTPResetPasswordEvent = OtpEvent

typealias OtpUiState = OtpValidationState

/** The code was accepted (OnOtpValidated): the reset goes on to the new password. */
val OtpResetPasswordViewModel.plans: Flow<Any?>
    get() = events.filter { it == OnOtpValidated.instance }

fun OtpResetPasswordViewModel.processEvent(event: OTPResetPasswordEvent) = onEvent(event)

/** Restarts the resend countdown (the code of a reset was sent by the step before). */
val ResendRequested: OTPResetPasswordEvent
    get() = OnRestartTimer.instance

/** A new code is being requested (the resend row shows a spinner). */
val OtpUiState.visible: Boolean
    get() = isOtpRequestLoading

/** The resend countdown runs. */
val OtpUiState.showTimer: Boolean
    get() = startCountDown

/** The code request failed (an unknown error rather than a wrong code). */
val OtpUiState.loading: Boolean
    get() = isOtpRequestError

/** A new code was sent, so the countdown restarts. */
val OtpUiState.isActive: Boolean
    get() = isOtpRequestSuccess
