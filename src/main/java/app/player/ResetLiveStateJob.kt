/*
 * After waiting delaymillis, this job advances the media to its next item and calls loadMedia, but
 * only when autoPlayNext is set; otherwise it returns without touching state.
 */
package app.player

import app.coroutines.selects.CoroutineScope

class ResetLiveStateJob(
    val delaymillis: Long,
    val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(delaymillis)
        if (!viewModel.uiState.value.autoPlayNext) {
            return
        }
        // Moves on to the next media item, then reloads.
        while (true) {
            val uiStateFlow = viewModel.viewStateFlow
            val state = uiStateFlow.value
            // A null media stays null, because next() is only called on a non-null value.
            if (uiStateFlow.compareAndSet(state, state.copy(media = state.media?.next()))) break
        }
        viewModel.loadMedia()
    }
}
