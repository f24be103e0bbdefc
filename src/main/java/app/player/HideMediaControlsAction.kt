/*
 * Hides the media controls three seconds after it starts: the extension waits, then emits the
 * hideMediaControls event through the controller's event emitter. HideMediaControlsAction wraps
 * that call as a suspend block that takes a scope.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend inline fun CustomMediaController.hideMediaControlsAction() {
    // delay can be cancelled, so cancelling the calling coroutine during the wait skips the emit.
    delay(3_000)
    CustomMediaController.eventEmitterOf(this).emit("hideMediaControls")
}

/** The hide job that CustomMediaController.launchProgressJob launches ([completion] is not used). */
class HideMediaControlsAction(
    private val controller: CustomMediaController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.hideMediaControlsAction()
}
