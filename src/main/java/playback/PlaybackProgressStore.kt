// playback.PlaybackProgressStore: loads a media item, from a start position, into the playback target (the Cast
// receiver, see lp.CastDelegate).
package playback

import cast.CastResult
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext

interface PlaybackProgressStore {
    /** The Cast framework behind the target; null where there is none (TogglePlaybackAction toggles its session). */
    val castContext: CastContext?

    suspend fun loadMedia(mediaInfo: MediaInfo, position: Long, autoPlay: Boolean): CastResult
}
