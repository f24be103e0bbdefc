// Stand-in for the device's Google Play services Cast module under Robolectric, the app's host here. The cast
// framework (CastContext.getSharedInstance) loads its implementation from Play services on the device, which
// Robolectric has not; these shadows give the app a CastContext whose session manager has no cast session, as on a
// network with no cast device, until a test connects the stand-in cast device (StandInCastDevice.connect): its
// session's remote media client keeps what the app loads on it and plays nothing. Registered for every test in
// robolectric.properties.
package launcher

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Resetter
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

@Implements(CastContext::class)
class ShadowCastContext {
    private val sessionManager: SessionManager = Shadow.newInstanceOf(SessionManager::class.java)

    @Implementation
    fun getSessionManager(): SessionManager = sessionManager

    @Implementation
    fun getCastState(): Int = CastState.NO_DEVICES_AVAILABLE

    @Implementation
    fun addCastStateListener(listener: CastStateListener) = Unit

    @Implementation
    fun removeCastStateListener(listener: CastStateListener) = Unit

    companion object {
        private var instance: CastContext? = null

        @Implementation
        @JvmStatic
        fun getSharedInstance(context: Context): CastContext =
            instance ?: Shadow.newInstanceOf(CastContext::class.java).also { instance = it }
    }
}

@Implements(SessionManager::class)
class ShadowSessionManager {
    @Implementation
    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {
        @Suppress("UNCHECKED_CAST")
        listeners += listener as SessionManagerListener<CastSession>
    }

    @Implementation
    fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {
        listeners.removeAll { it === listener }
    }

    @Implementation
    fun getCurrentCastSession(): CastSession? = session

    @Implementation
    fun getCurrentSession(): Session? = session

    companion object {
        internal val listeners = mutableListOf<SessionManagerListener<CastSession>>()
        internal var session: CastSession? = null

        @Resetter
        @JvmStatic
        fun reset() {
            listeners.clear()
            session = null
            StandInCastDevice.loaded.clear()
        }
    }
}

/** Makes the session classes instantiable here (a cast session is made without Play services). */
@Implements(Session::class)
class ShadowSession

@Implements(CastSession::class)
class ShadowCastSession {
    private val client: RemoteMediaClient = Shadow.newInstanceOf(RemoteMediaClient::class.java)

    @Implementation
    fun getRemoteMediaClient(): RemoteMediaClient = client
}

/** The receiver's media client: a load succeeds at once and the receiver then reports that media playing. */
@Implements(RemoteMediaClient::class)
class ShadowRemoteMediaClient {
    private val callbacks = mutableListOf<RemoteMediaClient.Callback>()
    private var mediaInfo: MediaInfo? = null

    @Implementation
    fun registerCallback(callback: RemoteMediaClient.Callback) {
        callbacks += callback
    }

    @Implementation
    fun unregisterCallback(callback: RemoteMediaClient.Callback) {
        callbacks -= callback
    }

    @Implementation
    fun getPlayerState(): Int = if (mediaInfo == null) MediaStatus.PLAYER_STATE_IDLE else MediaStatus.PLAYER_STATE_PLAYING

    @Implementation
    fun getMediaInfo(): MediaInfo? = mediaInfo

    @Implementation
    fun load(request: MediaLoadRequestData): PendingResult<RemoteMediaClient.MediaChannelResult> {
        StandInCastDevice.loaded += request
        mediaInfo = request.mediaInfo
        callbacks.toList().forEach { it.onStatusUpdated() }
        return Completed(object : RemoteMediaClient.MediaChannelResult {
            override fun getStatus(): Status = Status.RESULT_SUCCESS
            override fun getCustomData(): JSONObject? = null
            override fun getMediaError(): MediaError? = null
        })
    }

    private class Completed<R : Result>(private val result: R) : PendingResult<R>() {
        override fun await(): R = result
        override fun await(time: Long, unit: TimeUnit): R = result
        override fun cancel() = Unit
        override fun isCanceled(): Boolean = false
        override fun setResultCallback(callback: ResultCallback<in R>) = callback.onResult(result)
        override fun setResultCallback(callback: ResultCallback<in R>, time: Long, unit: TimeUnit) = callback.onResult(result)
    }
}

/** A cast device on the device's network: a test connects to it as the user would from the cast button. */
object StandInCastDevice {
    /** What the app loaded on the receiver, in turn. */
    val loaded = mutableListOf<MediaLoadRequestData>()

    /** A cast session starts and connects: the session manager's listeners hear of it. */
    fun connect() {
        val session = Shadow.newInstanceOf(CastSession::class.java)
        ShadowSessionManager.session = session
        ShadowSessionManager.listeners.toList().forEach {
            it.onSessionStarting(session)
            it.onSessionStarted(session, "standin-session")
        }
    }
}
