package app.feed

import androidx.compose.runtime.MutableState

// Every kind closes the dialog first and then runs the action.
class DismissAction(
    val onConfirm: () -> Unit,
    val dismissState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    /**
     * The dialog is hidden before the action runs, so an action that reopens it is not overridden.
     */
    override fun invoke() {
        dismissState.value = false
        onConfirm()
    }
}
