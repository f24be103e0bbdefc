package app.player

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import playback.PlayerState

/**
 * Delay [millis] before trying to update the state.
 */
private suspend fun PlayerViewModel.delayedStateUpdate(millis: Long) {
    // Waits first so the state has a chance to become ready before the fallback is applied.
    delay(millis)

    if (state.value.isReady)
        return

    // Update the state only if it is not already ready.
    loadState.update { if (state.value.isLiveContent) PlayerState.Live else PlayerState.Vod }
}
