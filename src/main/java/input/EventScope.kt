// input.EventScope / EventPass: androidx.compose.ui.input.pointer.AwaitPointerEventScope and PointerEventPass under the names the selection gesture code uses.
package input

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

typealias EventScope = AwaitPointerEventScope

typealias EventPass = PointerEventPass

/** AwaitPointerEventScope.awaitPointerEvent(pass). */
suspend fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
