/*
 * Launches a press-observing coroutine and a drag-detecting coroutine as siblings in the given
 * scope, so both handlers read the same pointer input at once.
 */
package app.ui4

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Starts both gesture detectors undispatched; the job of the second one is returned.
class LaunchPairCoroutine(val pointerScope: PointerInputScope, val observer: TextDragObserver) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        // UNDISPATCHED runs the press observer on the current thread up to its first suspension
        // before the drag detector is launched.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = StateSyncCoroutine(pointerScope, observer))
        return scope.launch(start = CoroutineStart.UNDISPATCHED, block = ScreenCollectCoroutine(pointerScope, observer))
    }
}
