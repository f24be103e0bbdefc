/*
 * Wraps an action so that focus is cleared before the action runs.
 */
package app.otp

import androidx.compose.ui.focus.FocusManager

class RunThenInvokeLambda(
    private val kind: Int,
    private val lock: FocusManager,
    private val action: () -> Unit,
) : () -> Unit {
    /**
     * Builds the same object as the primary constructor, with the arguments given in a different
     * order and kind last.
     */
    constructor(lock: FocusManager, action: () -> Unit, kind: Int) : this(kind, lock, action)

    override fun invoke() {
        this.lock.clearFocus()
        this.action.invoke()
    }
}
