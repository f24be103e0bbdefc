// b2: androidx.compose.ui.input.pointer (PointerInputScope, AwaitPointerEventScope, PointerEvent, PointerInputChange, PointerId, Modifier.pointerInput, awaitPointerEvent) under obfuscated names.
package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/** PointerEvent.changes. */
val androidx.compose.ui.input.pointer.PointerEvent.a: List<androidx.compose.ui.input.pointer.PointerInputChange>
    get() = changes

/** PointerInputChange.id. */
val androidx.compose.ui.input.pointer.PointerInputChange.a: androidx.compose.ui.input.pointer.PointerId
    get() = id

/** PointerInputChange.position. */
val androidx.compose.ui.input.pointer.PointerInputChange.c: androidx.compose.ui.geometry.Offset
    get() = position

/** PointerInputChange.pressed. */
val androidx.compose.ui.input.pointer.PointerInputChange.d: Boolean
    get() = pressed

/** PointerId equality. */
object q_2 {
    @JvmStatic
    fun a(first: androidx.compose.ui.input.pointer.PointerId, second: androidx.compose.ui.input.pointer.PointerId): Boolean = first == second
}

/**
 * AwaitPointerEventScope.awaitPointerEvent() on [scope]: the next event, or COROUTINE_SUSPENDED, after which [completion]
 * is resumed with it.
 */
@Suppress("UNCHECKED_CAST")
fun awaitPointerEvent(scope: l0_2, completion: kotlin.coroutines.Continuation<*>): Any? {
    val block: suspend l0_2.() -> k_2 = { awaitPointerEvent() }
    return block.startCoroutineUninterceptedOrReturn(scope, completion as kotlin.coroutines.Continuation<k_2>)
}
