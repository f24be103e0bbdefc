package app.ui4

import androidx.compose.ui.geometry.Offset

/**
 * Receives the phases of a drag over text (Compose foundation's TextDragObserver): the pointer
 * going down and up, and the start, movement, end or cancellation of a drag.
 */
interface TextDragObserver {
    /** A pointer went down. */
    fun onDown()

    /** The pointer that went down is up again. */
    fun onUp()

    /** A drag started at [startPoint]. */
    fun onStart(startPoint: Offset)

    /** The drag moved by [delta]. */
    fun onDrag(delta: Offset)

    /** The drag ended normally. */
    fun onStop()

    /** The drag was cancelled. */
    fun onCancel()
}

/** The same observer under the name the gesture loops use. */
typealias DragObserver = TextDragObserver

/** The drag end/cancel callback under the name ScreenCollectCoroutine uses (kind 0 onStop, else onCancel). */
typealias DragStopCallback = StopCancelAction
