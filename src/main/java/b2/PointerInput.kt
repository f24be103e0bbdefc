// b2: androidx.compose.ui.input.pointer (PointerInputScope, AwaitPointerEventScope, PointerEvent, PointerInputChange, Modifier.pointerInput) under obfuscated names.
package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

typealias y_2 = PointerInputScope
typealias l0_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent
typealias r_2 = androidx.compose.ui.input.pointer.PointerInputChange

/** SuspendingPointerInputFilterKt. */
object g0_2 {
    /** Modifier.pointerInput(key1, block); the block is a suspend lambda over the PointerInputScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
