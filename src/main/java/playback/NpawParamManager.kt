// The NPAW (Youbora) analytics parameters of the player (PlayerActivity: made in onCreate, refreshed on each new source,
// its plugin ended in onStop).
package playback

import android.content.Context
import app.prefs.store.PreferencesRepository
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.device.DeviceInfo
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.view.BaseVideoView

class NpawParamManager(private val videoView: BaseVideoView, private val eventEmitter: EventEmitter) {
    /** The NPAW plugin of this player; null when NPAW is not present (it is not served here). */
    var plugin: NpawPlugin? = null

    /** The parameters of the current view, as last built by [fetchAnalyticsParams]. */
    var params: Map<String, String> = emptyMap()
        private set

    /** Builds the view's parameters (content, device, user) and hands them to the plugin, if there is one. */
    fun fetchAnalyticsParams(
        playerAsset: MediaAsset?,
        deviceInfo: DeviceInfo,
        userAppPreferences: PreferencesRepository,
        authState: AuthState,
        context: Context,
    ) {
        params = buildMap {
            playerAsset?.let {
                put("content.id", it.id)
                put("content.title", it.title)
            }
            put("content.duration", (videoView.durationLong / 1000).toString())
            put("device.type", deviceInfo.type.toString())
            put("app.name", context.packageName)
            put("user.type", userAppPreferences.getPackageType().code.toString())
            put("user.anonymous", (!authState.isLoggedIn()).toString())
            if (authState is AuthState.LoggedIn) put("user.name", authState.user.userId)
        }
        plugin?.setOptions(params)
    }
}
