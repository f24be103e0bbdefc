/*
 * Restarts the view state collection whenever the activity reaches CREATED and cancels it when the
 * lifecycle drops below that state.
 */
package app.player

import mobile.feature.player.brightcove.PlayerActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class PlayerLifecycleCollector(private val activity: PlayerActivity) {
    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            PlayerFlowCollector(activity)()
        }
    }
}
