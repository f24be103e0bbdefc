/*
 * Adapts the view model's onEvent into a plain function value that passes each OTP event on
 * unchanged.
 */
package app.otp

import app.otp2.OTPValidateEvent
import app.otp2.OtpViewModel

private class ProcessEventReference(
    private val viewModel: OtpViewModel,
    private val kind: Int,
) : (OTPValidateEvent) -> Unit {
    override fun invoke(p0: OTPValidateEvent) {
        viewModel.onEvent(p0)
    }
}
