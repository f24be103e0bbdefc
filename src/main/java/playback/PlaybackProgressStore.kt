// playback.PlaybackProgressStore: loads a media item, from a start position, into the playback target (the Cast
// receiver, see lp.CastDelegate).
package playback

import cast.CastResult
import com.google.android.gms.cast.MediaInfo

interface PlaybackProgressStore {
    suspend fun loadMedia(mediaInfo: MediaInfo, position: Long, autoPlay: Boolean): CastResult
}
