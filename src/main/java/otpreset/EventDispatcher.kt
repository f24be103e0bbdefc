/*
 * Zero-argument callback that wraps the entered value in one of three events and hands it to a
 * stored function.
 */
package otpreset

import app.login2.PasswordChangedEvent
import app.login2.ForgotPasswordEvent
import verification.OtpSubmittedEvent

// type picks which event is sent with the entered value
internal class EventDispatcher(
    private val onEventCaptured: Function<Unit>,
    private val otp: String,
    private val type: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // This cast is unchecked, so the stored function must really accept one argument, or the
        // call fails at runtime.
        val callback = onEventCaptured as (Any) -> Unit
        when (type) {
            0 -> callback.invoke(PasswordChangedEvent(otp))
            // Any type other than 0 or 1, such as 2 or -1, sends ForgotPasswordEvent.
            1 -> callback.invoke(OtpSubmittedEvent(otp))
            else -> callback.invoke(ForgotPasswordEvent(otp))
        }
    }
}
