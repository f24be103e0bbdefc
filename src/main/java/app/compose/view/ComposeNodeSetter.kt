// app.compose.view.ComposeNodeSetter: R8-merged Compose helpers (Offset.isSpecified, the pointer-event precise-pointer check of foundation's selection gestures) under the name the selection code uses.
package app.compose.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType

object ComposeNodeSetter {
    /** Offset.isSpecified. */
    @JvmStatic
    fun isPositionSet(position: Offset): Boolean = position.isSpecified

    /** True when every change of the event comes from a mouse (a precise pointer). */
    @JvmStatic
    fun checkEvent(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }
}
