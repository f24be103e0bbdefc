/*
 * Adapts one-argument drag callbacks to a TextDragObserver: kind 0 passes the start offset, and
 * any other kind passes a pointer change's position delta as a drag.
 */
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class CallbackAdapter(val owner: TextDragObserver, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(r: Any?) {
        when (kind) {
            0 -> owner.onStart(r as Offset)
            else -> {
                val flow = r as PointerInputChange
                owner.onDrag(flow.positionChange())
                // Consuming marks the change as handled for later pointer handlers.
                flow.consume()
            }
        }
    }
}
