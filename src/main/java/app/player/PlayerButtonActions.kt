/*
 * Turns an integer action code, fixed at construction, into one player button handler that can be
 * passed as a no-argument callback.
 */
package app.player

import analytics.AnalyticsHub
import app.otp.ModeLambda
import mobile.feature.player.brightcove.PlayerActivity
import playback.PlayerEvent

class PlayerButtonActions(
    private val action: Int,
    private val activity: PlayerActivity,
) : () -> Unit {

    override operator fun invoke() {
        // Any code outside 0–3 just finishes the activity, like code 1 but without the back-button
        // click being tracked.
        when (action) {
            0 -> activity.viewModel.handleEvent(PlayerEvent.ActivityAction(activity))
            1 -> {
                AnalyticsHub.get().trackClick("player_back_button")
                activity.finish()
            }
            2 -> {
                val videoView = activity.videoView
                videoView.pause()
                activity.videoView.onControllerHide()
                AnalyticsHub.get().trackEvent(ModeLambda.TRACK_PAUSE)
                // Controls are made visible after pausing, so the player stays paused with its
                // controls shown.
                activity.viewModel.handleEvent(PlayerEvent.SetControlsVisible(true))
            }
            3 -> {
                val imaComponent = activity.imaComponent
                // Pauses the ad while an IMA ad is playing, otherwise resumes it. With no IMA
                // component, the ?. chain makes both branches do nothing.
                if (imaComponent != null && imaComponent.isPlayingAd()) {
                    activity.imaComponent?.videoAdPlayer?.pauseAd()
                } else {
                    activity.imaComponent?.videoAdPlayer?.resumeAd()
                }
            }
            else -> activity.finish()
        }
    }
}
