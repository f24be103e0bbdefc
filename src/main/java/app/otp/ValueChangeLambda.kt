package app.otp

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import login.phone.OnUpdateIsLoginErrorState
import app.otp2.OnUpdateStateForOTPField

/**
 * Forwards a code field value; on commit it also hides the keyboard and clears the
 * focus, then emits the field update event for the current screen.
 */
internal class ValueChangeLambda(
    private val kind: Int,
    private val onValueChange: (String) -> Unit,
    private val resettable: SoftwareKeyboardController?,
    private val lock: FocusManager,
    private val onEvent: ActionCallback,
) : (String, Boolean) -> Unit {

    fun submitValue(value: String, commit: Boolean) {
        // The value is forwarded first, whether or not it is committed.
        this.onValueChange.invoke(value)
        if (commit) {
            // The keyboard controller may be absent, and then only the focus is cleared.
            if (this.resettable != null) {
                this.resettable.hide()
            }
            this.lock.clearFocus()
        }
        // Kind 0 serves the code screen and any other kind serves the login screen; the event is
        // sent on every change.
        when (this.kind) {
            0 -> this.onEvent.invoke(OnUpdateStateForOTPField.instance)
            else -> this.onEvent.invoke(OnUpdateIsLoginErrorState())
        }
    }

    override fun invoke(p1: String, p2: Boolean) = submitValue(p1, p2)
}
