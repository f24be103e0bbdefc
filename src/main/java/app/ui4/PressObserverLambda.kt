// The press half of the text drag gestures, run by StateSyncCoroutine for every gesture: the first down calls
// onDown, and onUp follows once that pointer is up. PollUntilIdleCoroutine is the same loop as a hand-written frame
// (kotlin's internal RestrictedSuspendLambda), which can't compile; this is it through the public pointer API.
package app.ui4

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

// completion is the frame's parent continuation in the compiled form; StateSyncCoroutine passes null, and
// awaitEachGesture runs the returned block itself.
fun PressObserverLambda(observer: TextDragObserver, completion: Continuation<Unit>?): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    observer.onDown()
    do {
        // The initial pass sees the events before the drag detector consumes them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
    } while (event.changes.any { it.id == down.id && it.pressed })
    observer.onUp()
}
