package app.home.screen

import androidx.compose.runtime.MutableState
import cast.CastConnection
import cast.CastSource
import cast.PlaybackKind
import cast.PlaybackStatus

suspend fun CastSessionWatcher(
    castSource: CastSource,
    castStatus: MutableState<PlaybackStatus?>
) {
    // Reset the status when there is no cast session at all, or when a suspended or
    // disconnected session still reports a playing state.
    if (castSource.connection != CastConnection.NOT_CONNECTED || castSource.session != null) {
        // An active session that is neither suspended nor disconnected keeps its status.
        if (castSource.session?.isSuspended != true && castSource.session?.isDisconnected != true) {
            return
        }
        // A suspended or disconnected session is reset only if the status is known and the kind is
        // still PLAYING.
        if (castStatus.value == PlaybackStatus.UNKNOWN || castSource.state.kind != PlaybackKind.PLAYING) {
            return
        }
    }
    castStatus.value = PlaybackStatus.UNKNOWN
}
