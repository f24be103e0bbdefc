/*
 * Runs a PressObserverLambda for each pointer gesture in the scope, passing it the drag observer,
 * until the coroutine is cancelled.
 */
package app.ui4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class StateSyncCoroutine(val pointerScope: PointerInputScope, val observer: TextDragObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitEachGesture(PressObserverLambda(observer, null))
    }
}
