package app.player

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then emits "hideMediaControls" on this controller's event emitter;
 * cancelling the caller during the wait skips the emit.
 */
suspend inline fun CustomMediaController.hideMediaControlsAction() {
    delay(3_000)
    eventEmitterOf(this).emit("hideMediaControls")
}
