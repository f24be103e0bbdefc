package app.otp

import androidx.compose.ui.focus.FocusManager

private class RunThenInvokeLambda(
    private val kind: Int,
    private val lock: FocusManager,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Focus is cleared before the action, so the keyboard is dismissed first.
     */
    override fun invoke() {
        this.lock.clearFocus()
        this.action.invoke()
    }
}
