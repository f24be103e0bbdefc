package app.ui5

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Reports the position of each press to [onPress], consuming the down and up events.
 */
internal suspend fun PointerInputScope.PressGestureCoroutine(onPress: (Offset) -> Unit) {
    // Each loop handles one gesture, from the first down until all pointers are up.
    awaitEachGesture {
        val down = awaitFirstDown()
        // The down is consumed before onPress, so other handlers see it as taken.
        down.consume()
        onPress(down.position)
        // Returns null when the gesture is cancelled, and then there is no up event to consume.
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        up?.consume()
    }
}
