/*
 * Opens a child scope for LaunchPairCoroutine; coroutineScope returns only after both launched
 * detectors finish.
 */
package app.ui4

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class SuspendRunner(val pointerScope: PointerInputScope, val observer: TextDragObserver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(LaunchPairCoroutine(pointerScope, observer))
    }
}
