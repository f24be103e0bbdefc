package app.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import app.coroutines.selects.CoroutineScope
import mobile.feature.player.brightcove.PlayerActivity

class PlayerLifecycleCollector2(
    val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The collector runs only while the lifecycle is at least RESUMED and is cancelled below it,
     * so no state is processed in the background.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle: Lifecycle = activity.lifecycle
        // Restarts the player state collection each time the activity is resumed.
        ui.i0_2.s0(lifecycle, State.RESUMED, PlayerEventCollector(activity))
    }

}
