package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import mobile.feature.player.brightcove.PlayerActivity

/** Observes cast state changes for [PlayerActivity]. */
internal class CastStateObserver(private val activity: PlayerActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val castDelegate = activity.castDelegate
        // collect suspends until the cast state flow completes or the enclosing coroutine is
        // cancelled.
        // One cast per connection: the receiver's media updates of the same session do not count.
        castDelegate.castState.distinctUntilChangedBy { it.connectionStatus to it.session }.collect(PlayerLayoutCollector(activity, 0))
    }
}
