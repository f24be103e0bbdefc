// input.InputScope / InputScopeImpl: androidx.compose.ui.input.pointer.PointerInputScope under the names the selection gesture code uses.
package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

typealias InputScope = PointerInputScope

typealias InputScopeImpl = PointerInputScope

/** PointerInputScope.awaitPointerEventScope(block). */
suspend fun <R> PointerInputScope.awaitEvents(block: suspend AwaitPointerEventScope.() -> R): R =
    awaitPointerEventScope(block)
