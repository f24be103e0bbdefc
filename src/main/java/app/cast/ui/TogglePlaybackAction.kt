/*
 * Toggles play and pause on the current cast session's remote media client; if the cast context,
 * session or client is missing, nothing happens.
 */
package app.cast.ui

import kotlinx.coroutines.CoroutineScope
import playback.PlaybackProgressStore

class TogglePlaybackAction(
    val store: PlaybackProgressStore,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.castContext
            ?.sessionManager
            ?.currentCastSession
            ?.remoteMediaClient
            ?.togglePlayback()
    }
}
