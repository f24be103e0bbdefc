// app.cast.MediaInfoFactory: the Cast MediaInfo of a Brightcove video's chosen source (stream URL, type, duration,
// metadata, and the receiver's custom data).
package app.cast

import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import org.json.JSONObject

object MediaInfoFactory {
    fun toMediaInfo(video: Video, source: Source, metadata: MediaMetadata, customData: JSONObject): MediaInfo =
        build(video, source, metadata, customData)!!

    /** As toMediaInfo, for the player's current video (none: no media info). */
    fun build(video: Video?, source: Source, metadata: MediaMetadata?, customData: JSONObject?): MediaInfo? =
        video?.let {
            MediaInfo.Builder(source.url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(if (source.deliveryType == DeliveryType.DASH) "application/dash+xml" else "application/x-mpegurl")
                .setStreamDuration(it.durationLong)
                .setMetadata(metadata)
                .setCustomData(customData)
                .build()
        }
}
