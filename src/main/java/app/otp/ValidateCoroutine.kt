/*
 * Restarts the resend timer through the callback only when the OTP request in the given state
 * succeeded, and sends nothing otherwise.
 */
package app.otp

import app.otp2.OnRestartTimer
import app.otp2.OtpValidationState

private class ValidateCoroutine(
    private val state: OtpValidationState,
    private val callback: ActionCallback
) {
    fun run() {
                if (this.state.isOtpRequestSuccess) {
                    this.callback.invoke(OnRestartTimer.instance)
                }
            }
}
