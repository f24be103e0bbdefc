/*
 * Meant to be run as a coroutine body. It stays suspended inside repeatOnLifecycle, which cancels
 * the cast-state collection when the lifecycle drops below CREATED and calls the same
 * CastStateObserver again on return.
 */
package app.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import mobile.feature.player.brightcove.PlayerActivity

/**
 * Runs [CastStateObserver] each time the activity's lifecycle reaches CREATED.
 */
internal class LifecycleObserverCoroutine(
    private val activity: PlayerActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            CastStateObserver(activity),
        )
    }
}
