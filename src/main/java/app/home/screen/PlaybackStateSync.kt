/*
 * Copies the source's playback status into the shared state, except when the status is UNKNOWN
 * while the playback kind is known.
 */
package app.home.screen

import androidx.compose.runtime.MutableState
import cast.CastSource
import cast.PlaybackKind
import cast.PlaybackStatus

suspend fun PlaybackStateSync(
    playbackSource: CastSource,
    playbackStatus: MutableState<PlaybackStatus?>
) {
    if (playbackSource.state.playbackStatus != PlaybackStatus.UNKNOWN ||
        playbackSource.state.kind == PlaybackKind.UNKNOWN
    ) {
        playbackStatus.value = playbackSource.state.playbackStatus
    }
}
