// y.o3_2: androidx.compose.foundation.gestures' TapGestureDetectorKt (awaitFirstDown) under its obfuscated name, called
// from a hand-written state machine with its continuation.
package y

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object o3_2 {
    /**
     * awaitFirstDown(pass) on [scope] (bit 1 of [defaults]: the default pass, Main): the first change that went down, or
     * COROUTINE_SUSPENDED, after which [completion] is resumed with it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(scope: AwaitPointerEventScope, pass: PointerEventPass?, completion: Continuation<*>, defaults: Int): Any? {
        val block: suspend AwaitPointerEventScope.() -> PointerInputChange =
            { awaitFirstDown(pass = if (defaults and 2 != 0) PointerEventPass.Main else pass!!) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion as Continuation<PointerInputChange>)
    }
}
