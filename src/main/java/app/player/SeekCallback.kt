/*
 * Routes an untyped callback value by kind: kind 0 sends it to the view model as the
 * play-when-ready flag, and any other kind uses it as a seek position.
 */
package app.player

import mobile.feature.player.brightcove.PlayerActivity
import app.shared.PlayerState as PlayerEvent

class SeekCallback(
    private val kind: Int,
    private val activity: PlayerActivity,
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                activity.viewModel.handleEvent(PlayerEvent.SetPlayWhenReady(value as Boolean))
            }
            else -> {
                val videoView = activity.videoView
                // Any Number is accepted, e.g. Int 5000 becomes 5000L. A non-number value throws
                // ClassCastException here, as a non-Boolean does at kind 0.
                videoView.seekTo((value as Number).toLong())
            }
        }
    }
}
