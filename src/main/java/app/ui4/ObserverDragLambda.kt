// The onDrag callback of the text drag detector (ScreenCollectCoroutine's detectDragGestures): hands each drag
// amount to the observer.
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class ObserverDragLambda(val observer: TextDragObserver, val kind: Int) : (PointerInputChange, Offset) -> Unit {
    // The change is left unconsumed, as in Compose's own text drag detector.
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        observer.onDrag(dragAmount)
    }
}
