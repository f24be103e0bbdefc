// lp.CastDelegate: the app's hold on the Google Cast framework: follows the session and remote-media state
// (castState) and loads media into the connected receiver.
package lp

import cast.CastResult
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import np.CastConnectionStatus
import np.CastMediaState
import np.CastPlayerState
import np.CastState
import playback.PlaybackProgressStore

/**
 * Keeps one CastState flow that the session listener and the media callback both write and that
 * castState exposes read-only; castMedia and loadMedia work on the session manager's current
 * session directly.
 */
class CastDelegate(override val castContext: CastContext) : PlaybackProgressStore {

    /**
     * Each write replaces the whole CastState, so collectors see connection status, session and
     * media state change together.
     */
    private val state = MutableStateFlow(CastState())
    val castState: StateFlow<CastState> = state.asStateFlow()

    /**
     * A status or metadata change rebuilds only the media state, from the client of the session
     * the flow currently holds.
     */
    private val mediaCallback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = publishMedia()
        override fun onMetadataUpdated() = publishMedia()
    }

    /**
     * Starting, resuming and suspended publish CONNECTING with the session; started and resumed go
     * through connected; a failed start or resume, and the end, publish DISCONNECTED with no
     * session, which also empties the media state.
     */
    private val sessionListener = object : SessionManagerListener<CastSession> {
        override fun onSessionStarting(session: CastSession) = publish(CastConnectionStatus.CONNECTING, session)
        override fun onSessionStarted(session: CastSession, sessionId: String) = connected(session)
        override fun onSessionStartFailed(session: CastSession, error: Int) = publish(CastConnectionStatus.DISCONNECTED, null)
        override fun onSessionEnding(session: CastSession) {
            // The callback leaves the ending session's client before onSessionEnded, so no media
            // update arrives for a session that is going away; the status stays as it is until
            // onSessionEnded.
            session.remoteMediaClient?.unregisterCallback(mediaCallback)
        }
        override fun onSessionEnded(session: CastSession, error: Int) = publish(CastConnectionStatus.DISCONNECTED, null)
        override fun onSessionResuming(session: CastSession, sessionId: String) = publish(CastConnectionStatus.CONNECTING, session)
        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = connected(session)
        override fun onSessionResumeFailed(session: CastSession, error: Int) = publish(CastConnectionStatus.DISCONNECTED, null)
        override fun onSessionSuspended(session: CastSession, reason: Int) = publish(CastConnectionStatus.CONNECTING, session)
    }

    init {
        val sessionManager = castContext.sessionManager
        // The listener is registered for CastSession events only, and before the current session
        // is checked, so no transition between the two steps is lost.
        sessionManager.addSessionManagerListener(sessionListener, CastSession::class.java)
        // A session that is already connected when this object is built sends no further start
        // event, so it is taken up here directly.
        sessionManager.currentCastSession?.takeIf { it.isConnected }?.let { connected(it) }
    }

    private fun connected(session: CastSession) {
        // Unregistering from the previous client and from the new one before registering means a
        // repeated start or resume of the same session does not register the callback twice.
        state.value.session?.remoteMediaClient?.unregisterCallback(mediaCallback)
        session.remoteMediaClient?.unregisterCallback(mediaCallback)
        session.remoteMediaClient?.registerCallback(mediaCallback)
        publish(CastConnectionStatus.CONNECTED, session)
    }

    private fun publish(status: CastConnectionStatus, session: CastSession?) {
        // With a null session the client is null and the media state falls back to an empty
        // CastMediaState.
        state.value = CastState(status, session, mediaStateOf(session?.remoteMediaClient))
    }

    private fun publishMedia() {
        val current = state.value
        // Status and session are kept as they are; only the media state is replaced.
        state.value = current.copy(mediaState = mediaStateOf(current.session?.remoteMediaClient))
    }

    private fun mediaStateOf(client: RemoteMediaClient?): CastMediaState {
        if (client == null) return CastMediaState()
        // PLAYER_STATE_IDLE, PLAYER_STATE_UNKNOWN and any other value all map to IDLE.
        val playerState = when (client.playerState) {
            MediaStatus.PLAYER_STATE_PLAYING -> CastPlayerState.PLAYING
            MediaStatus.PLAYER_STATE_PAUSED -> CastPlayerState.PAUSED
            MediaStatus.PLAYER_STATE_BUFFERING -> CastPlayerState.BUFFERING
            MediaStatus.PLAYER_STATE_LOADING -> CastPlayerState.LOADING
            else -> CastPlayerState.IDLE
        }
        return CastMediaState(playerState, client.mediaInfo)
    }

    /** Loads [mediaInfo] on the connected receiver from [position] ms; NoSession when none is connected. */
    suspend fun castMedia(mediaInfo: MediaInfo, position: Long, autoPlay: Boolean): CastResult {
        // The session is read from the session manager, not from the flow, so the load goes to
        // whatever session the framework holds right now.
        val client = castContext.sessionManager.currentCastSession?.remoteMediaClient ?: return CastResult.NoSession
        val request = MediaLoadRequestData.Builder()
            .setMediaInfo(mediaInfo)
            .setCurrentTime(position)
            .setAutoplay(autoPlay)
            .build()
        // Suspends until the load's result callback fires; a successful status gives Success, any
        // other gives Failure with the status code and message.
        return suspendCancellableCoroutine { continuation ->
            client.load(request).setResultCallback { result ->
                val status = result.status
                continuation.resume(
                    if (status.isSuccess) CastResult.Success else CastResult.Failure(status.statusCode, status.statusMessage),
                )
            }
        }
    }

    /**
     * The PlaybackProgressStore entry point, which only forwards to castMedia with the same
     * arguments.
     */
    override suspend fun loadMedia(mediaInfo: MediaInfo, position: Long, autoPlay: Boolean): CastResult =
        castMedia(mediaInfo, position, autoPlay)
}
