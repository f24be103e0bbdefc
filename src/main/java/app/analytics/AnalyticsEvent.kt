// app.analytics.AnalyticsEvent: the asset click events of the container screens, each a tracking block for
// AnalyticsHub.tracker().track { ... } (the names and keys of app.asset.tracking.AssetTrackingAction).
package app.analytics

import app.cache.TrackingBuilder
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container

sealed class AnalyticsEvent(private val eventName: String, private val asset: Asset) : (TrackingBuilder) -> Unit {
    override fun invoke(builder: TrackingBuilder) {
        builder.eventName = eventName
        builder.put("contentId", asset.id)
        builder.put("title", asset.title)
        if (this is ContainerAssetClick) builder.put("containerTitle", container.title)
    }

    class ContainerAssetClick(asset: Asset, val container: Container) : AnalyticsEvent("carousel.click-item", asset)

    class HeroAssetClick(asset: Asset) : AnalyticsEvent("hero.click", asset)

    class CarouselAssetClick(asset: Asset) : AnalyticsEvent("carousel.click-item", asset)

    companion object {
        /** The "See all" link of a container row (app.container.ContentHeader). */
        const val SEE_ALL = "carousel.see-all"
    }
}
