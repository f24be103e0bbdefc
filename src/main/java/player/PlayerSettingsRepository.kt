// The player's settings store (PlayerViewModel.playerSettingsRepository, read by PlayerActivity and the player's
// quality choice).
package player

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Keeps the chosen quality index in a private preferences file. A write through setVideoQuality
 * reaches each running settings collector through its change listener.
 */
class PlayerSettingsRepository(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("player_settings", Context.MODE_PRIVATE)

    /**
     * A missing key reads as -1, which matches PlayerSettings' default, where the player chooses.
     */
    private fun read() = PlayerSettings(videoQuality = preferences.getInt(KEY_VIDEO_QUALITY, -1))

    /** The settings now and after every change. */
    val settings: Flow<PlayerSettings> = callbackFlow {
        // The stored value is sent first, so a new collector gets it without waiting for a change.
        trySend(read())
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(read()) }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // The listener is unregistered when collection ends, so it lives only as long as its
        // collector.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    fun setVideoQuality(index: Int) {
        preferences.edit().putInt(KEY_VIDEO_QUALITY, index).apply()
    }

    private companion object {
        const val KEY_VIDEO_QUALITY = "video_quality"
    }
}
