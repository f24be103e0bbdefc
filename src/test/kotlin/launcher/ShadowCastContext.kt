// Stand-in for the device's Google Play services Cast module under Robolectric, the app's host here. The cast
// framework (CastContext.getSharedInstance) loads its implementation from Play services on the device, which
// Robolectric has not; these shadows give the app a CastContext whose session manager has no cast session, as on a
// network with no cast device. They cast nothing. Registered for every test in robolectric.properties.
package launcher

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import org.robolectric.annotation.Implementation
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
    fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) = Unit

    @Implementation
    fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) = Unit

    @Implementation
    fun getCurrentCastSession(): CastSession? = null

    @Implementation
    fun getCurrentSession(): Session? = null
}
