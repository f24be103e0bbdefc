/*
 * Logs an analytics event for a media asset. It casts the AnalyticsHub provider to AnalyticsLogger
 * and passes it a DispatchLambda built from the asset and the event name.
 */
package app.details.ui

import app.analytics.AnalyticsHub
import app.cache.AnalyticsLogger
import app.dispatch.DispatchLambda
import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.assetEventCoroutine(action: MediaAsset, event: String) {
    val analytics = AnalyticsHub.provider()

    (analytics as AnalyticsLogger).logEvent(
        DispatchLambda(action, event)
    )
}
