// np.CastState: the Cast session state the app follows (connection, session, remote media), read from the Google Cast framework.
package np

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastSession

enum class CastConnectionStatus { NO_DEVICES, DISCONNECTED, CONNECTING, CONNECTED }

enum class CastPlayerState { IDLE, LOADING, BUFFERING, PLAYING, PAUSED }

data class CastMediaState(
    val playerState: CastPlayerState = CastPlayerState.IDLE,
    val mediaInfo: MediaInfo? = null,
)

data class CastState(
    val connectionStatus: CastConnectionStatus = CastConnectionStatus.DISCONNECTED,
    val session: CastSession? = null,
    val mediaState: CastMediaState = CastMediaState(),
)
