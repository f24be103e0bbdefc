/*
 * Collects the activity's view state, handing each emission to PlayerLayoutCollector(activity, 1).
 */
package app.player

import mobile.feature.player.brightcove.PlayerActivity

class PlayerFlowCollector(private val activity: PlayerActivity) {
    suspend operator fun invoke() {
        activity.viewModel.viewState.collect(PlayerLayoutCollector(activity, 1))
    }
}
