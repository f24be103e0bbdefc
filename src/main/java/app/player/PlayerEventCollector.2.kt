/*
 * Suspends while collecting the view model's events into a DispatchingCollector made from 19, the
 * callback and this activity.
 */
package app.player

import app.flow.DispatchingCollector
import mobile.feature.player.brightcove.PlayerActivity
import ui.ActionCallback

private suspend fun PlayerActivity.collectPlayerEvents(callback: ActionCallback) {
    viewModel.events.collect(
        DispatchingCollector(
            19,
            callback,
            this,
        )
    )
}
