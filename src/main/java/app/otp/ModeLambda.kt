// app.otp.ModeLambda: the player's tracking set-ups (each fills a TrackingBuilder), as app.player.CustomMediaController
// names them.
package app.otp

import app.cache.TrackingBuilder

class ModeLambda private constructor() : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.eventName = "playback"
    }

    companion object {
        @JvmField val TRACK_PLAYBACK = ModeLambda()
    }
}
