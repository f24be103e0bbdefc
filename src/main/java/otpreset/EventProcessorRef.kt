package otpreset

import app1001.common.feature.auth.otpResetPassword.OTPResetPasswordEvent
import app1001.common.feature.auth.otpResetPassword.OtpResetPasswordViewModel
import app1001.common.feature.auth.otpResetPassword.processEvent

internal class EventProcessorRef(private val viewModel: OtpResetPasswordViewModel) :
    (OTPResetPasswordEvent) -> Unit {
    override fun invoke(p1: OTPResetPasswordEvent) {
        // Each event goes straight to the view model, in call order.
        viewModel.processEvent(p1)
    }
}
