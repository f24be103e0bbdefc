// The tracking block of an asset's analytics event: the event name with the asset's tracking data (built by
// app/details/ui/AssetEventCoroutine.kt, as AssetTrackingAction does for its events).
package app.dispatch

import app.cache.TrackingBuilder
import app.navigation.trackingDataOf
import app1001.common.domain.model.MediaAsset

class DispatchLambda(private val asset: MediaAsset, private val event: String) : (TrackingBuilder) -> Unit {
    override fun invoke(tracker: TrackingBuilder) {
        tracker.name = event
        tracker.addData(trackingDataOf(asset))
    }
}
