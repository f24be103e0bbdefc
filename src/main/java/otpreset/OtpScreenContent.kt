/*
 * Wires up the OTP screen. It starts a collector on the view model's plans flow that calls
 * onConfirm for each emission, and it builds remembered callbacks from onEventCaptured. It then
 * passes these callbacks and the current state values to OtpScreen.
 */
package otpreset

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app1001.common.feature.auth.otpResetPassword.OTPResetPasswordEvent
import app1001.common.feature.auth.otpResetPassword.OtpResetPasswordViewModel
import app1001.common.feature.auth.otpResetPassword.OtpUiState
import callbacks.CallbackAdapter
import handlers.ValueCallback
import screens.OtpScreen

@Composable
internal fun OtpScreenContent(
    viewModel: OtpResetPasswordViewModel,
    onEventCaptured: (OTPResetPasswordEvent) -> Unit,
    message: String,
    type: String,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    uiState: MutableState<OtpUiState>,
    onButtonClick: MutableState<Boolean>
) {

    // The EventCollector instance is the effect's body; it runs in the composition's coroutine
    // scope and is cancelled when this composable leaves.
    LaunchedEffect(viewModel.plans, EventCollector(viewModel, onConfirm))
    val onOtpChange = remember(onEventCaptured) { CallbackAdapter(onEventCaptured, 14) }
    // Rebuilt only when the callback or the message changes; dispatcher type 0 sends
    // PasswordChangedEvent carrying the message.
    val onResend = remember(onEventCaptured, message) { EventDispatcher(onEventCaptured, message, 0) }
    val onSubmit = remember(onEventCaptured, message) { ValueCallback(19, onEventCaptured, message) }
    // Reading .value here subscribes this composable to both states, so a change to either
    // recomposes it.
    OtpScreen(viewModel, uiState.value, onButtonClick.value, onOtpChange, onResend, onSubmit, type, onBack)
}
