// app.tracking.TrackSelectionEvent: the player's track choice event (subtitle language chosen on the options screen),
// a tracking block for the analytics logger.
package app.tracking

import app.cache.TrackingBuilder

/** [content] is the chosen track ("N/A" when switched off); [trackType] the kind of track (10 = subtitles). */
class TrackSelectionEvent(val content: String, val trackType: Int) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.eventName = if (trackType == SUBTITLES) "player.select-subtitle" else "player.select-track"
        builder.put("track", content)
        builder.put("trackType", trackType.toString())
    }

    companion object {
        const val SUBTITLES = 10
    }
}
