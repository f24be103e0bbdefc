/*
 * Turns a plain click handler into one that reports a phone-number-change event first, with kind
 * choosing which event is sent.
 */
package app.otp

import app.login.OnChangePhoneNumberClick
import app.otp2.OnUpdateChangePhoneNumberClickCounter

/**
 * Emits a new event to [callback] and then runs [action].
 */
internal class ActionThenCallbackLambda(
    private val kind: Int,
    private val callback: ActionCallback,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 sends the click-counter update event; every other kind sends the
        // change-phone-number click event.
        when (kind) {
            0 -> callback.invoke(OnUpdateChangePhoneNumberClickCounter())
            else -> callback.invoke(OnChangePhoneNumberClick())
        }
        action()
    }
}
