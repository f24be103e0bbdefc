package app.player

import app.flow.DispatchingCollector
import app.coroutines.selects.CoroutineScope
import mobile.feature.player.brightcove.PlayerActivity

class PlayerEventCollector(
    val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Reads the view model's state flow and forwards each value to the dispatching collector bound
     * to this activity and scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        // Collects the player state until the coroutine is cancelled; never returns normally.
        viewModel.playerState.collect(DispatchingCollector(18, activity, scope))
    }

}
