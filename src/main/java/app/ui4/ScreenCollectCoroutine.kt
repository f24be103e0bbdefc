/*
 * Runs drag detection on the pointer scope and sends each phase to the observer: start through
 * CallbackAdapter kind 0, end and cancel through DragStopCallback kinds 0 and 1, and moves through
 * ObserverDragLambda.
 */
package app.ui4

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class ScreenCollectCoroutine(val pointerScope: PointerInputScope, val observer: TextDragObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Handles gesture after gesture until its coroutine is cancelled.
        pointerScope.detectDragGestures(
            onDragStart = CallbackAdapter(observer, 0),
            onDragEnd = DragStopCallback(observer, 0),
            onDragCancel = DragStopCallback(observer, 1),
            onDrag = ObserverDragLambda(observer, 5),
        )
    }
}
