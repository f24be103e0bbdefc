// app.compose.view.ComposeNodeSetter: R8-merged Compose helpers (Offset.isSpecified, the pointer-event precise-pointer check of foundation's selection gestures, Updater.set and invalidApplier of emitted nodes) under the name the selection code uses.
package app.compose.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType

object ComposeNodeSetter {
    /** Offset.isSpecified. */
    @JvmStatic
    fun isPositionSet(position: Offset): Boolean = position.isSpecified

    /** Updater(composer).set(value, block): writes value into the current node when it changed. */
    @JvmStatic
    fun <N, V> set(composer: Composer, value: V, block: Function2<N, V, Unit>) = rc.set(composer, value, block)

    /** invalidApplier(): a node was emitted into a composition whose applier cannot take it. */
    @JvmStatic
    fun reportInvalidApplier() = w0.RuntimeInternals.invalidApplier()

    /** True when every change of the event comes from a mouse (a precise pointer). */
    @JvmStatic
    fun checkEvent(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }
}
