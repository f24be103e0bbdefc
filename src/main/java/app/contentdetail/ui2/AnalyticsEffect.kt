/*
 * Logs the season-changed analytics event when run, but only if the held boolean state reads true.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.MutableState
import app.cache.AnalyticsLogger
import app.feed.NavArgConfig
import dd.DetailsComposables
import kotlinx.coroutines.CoroutineScope
import lb.AnalyticsHub

internal class AnalyticsEffect(private val state: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the state is false, the effect returns without logging anything.
        if (DetailsComposables.isStateTrue(state)) {
            // The provider is cast to AnalyticsLogger, so a provider of any other type throws
            // ClassCastException here.
            val logger = AnalyticsHub.provider() as AnalyticsLogger
            logger.logEvent(NavArgConfig.SEASON_CHANGED)
        }
    }
}
