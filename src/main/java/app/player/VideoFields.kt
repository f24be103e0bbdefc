// app.player.VideoFields: the Brightcove video's fields that PlayerVideoListener reads (its custom fields, e.g.
// "external_source" and "mpeg_streaming_details", and whether it is a live stream).
package app.player

import com.brightcove.player.model.Video

object VideoFields {
    /** Video.Fields.CUSTOM_FIELDS: the account's custom fields of the video; null when it has none. */
    @JvmStatic
    fun customFields(video: Video): Map<*, *>? = video.properties["customFields"] as? Map<*, *>

    /** Whether the catalog marks the video as a live stream. */
    @JvmStatic
    fun isLive(video: Video): Boolean = video.properties["live"] as? Boolean ?: false
}
