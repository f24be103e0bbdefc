/*
 * Runs one of two actions against an AndroidComposeView, chosen by kind. Kind 0 handles a relayout
 * by resending the last hover event and returns Unit. Any other kind returns the view's tree
 * owners.
 */
package app.compose.view

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

class MotionRelayoutAction(
    val view: AndroidComposeView,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val previousMotionEvent = view.previousMotionEvent
                if (previousMotionEvent != null) {
                    val action = previousMotionEvent.actionMasked
                    // Hover move or hover enter: resend the event after relayout
                    if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) {
                        // Records this relayout's uptime, then queues the resend on the view
                        // instead of running it immediately.
                        view.relayoutTime = SystemClock.uptimeMillis()
                        view.post(view.resendMotionEventRunnable)
                    }
                }
                return Unit
            }
            else -> {
                return view._viewTreeOwners
            }
        }
    }
}
