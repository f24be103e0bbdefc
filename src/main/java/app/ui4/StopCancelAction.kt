/*
 * Calls onStop on the target for kind 0 and onCancel for any other kind.
 */
package app.ui4

class StopCancelAction(
    val target: DragObserver,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> target.onStop()
            else -> target.onCancel()
        }
    }
}
