/*
 * Fills a TrackingBuilder with the analytics event for one asset interaction, picking the event by
 * an integer kind. An instance is handed to a logger's track call as the block that receives the
 * builder. Each branch sets the event name and then adds the asset's id and, for most kinds, its
 * title.
 */
package app.asset.tracking

import app.cache.TrackingBuilder
import app.navigation.trackingDataOf
import app1001.common.domain.model.Asset
import app1001.common.domain.model.MediaAsset

class AssetTrackingAction(
    val asset: Asset,
    val kind: Int
) : Function1<TrackingBuilder, Unit> {
    
    override fun invoke(tracker: TrackingBuilder) {
        // Kinds 1 and 2 produce the same event. Any kind outside 0 to 6, such as 7 or -1, falls
        // through to the carousel event.
        when (kind) {
            0 -> {
                tracker.name = "action.favoritesRemove"
                // Only media assets get the extra tracking data; other assets send just the event
                // name.
                if (asset is MediaAsset) {
                    tracker.addData(trackingDataOf(asset))
                }
            }
            1 -> {
                tracker.name = "recommendations.click"
                tracker.put("contentId", asset.id)
                tracker.put("title", asset.title)
            }
            2 -> {
                tracker.name = "recommendations.click"
                tracker.put("contentId", asset.id)
                tracker.put("title", asset.title)
            }
            3 -> {
                tracker.name = "favorites.click-item"
                tracker.put("contentId", asset.id)
                tracker.put("title", asset.title)
            }
            4 -> {
                tracker.name = "search.click-item"
                tracker.put("contentId", asset.id)
                tracker.put("title", asset.title)
            }
            5 -> {
                // This event stores the id under showId and sends no title.
                tracker.name = "subscribe_button_clicked"
                tracker.put("showId", asset.id)
            }
            6 -> createFeaturedTracking(tracker)
            else -> createCarouselTracking(tracker)
        }
    }

    private fun createCarouselTracking(tracker: TrackingBuilder) {
        tracker.name = "carousel.click-item"
        tracker.put("contentId", asset.id)
        tracker.put("title", asset.title)
    }

    private fun createFeaturedTracking(tracker: TrackingBuilder) {
        tracker.name = "hero.click"
        tracker.put("contentId", asset.id)
        tracker.put("title", asset.title)
    }
}
