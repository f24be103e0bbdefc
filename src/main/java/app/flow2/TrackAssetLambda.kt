/*
 * Fills a tracking builder with an analytics event for a media asset. Kind 0 gives a
 * subscribe-to-watch click, and any other kind gives a title-play event that also carries the
 * content tier.
 */
package app.flow2

import app.cache.TrackingBuilder
import app.media.mediaType
import app1001.common.domain.model.MediaAsset

class TrackAssetLambda(private val item: MediaAsset, private val kind: Int) : (TrackingBuilder) -> Unit {
    override fun invoke(pixel: TrackingBuilder) {
        // The string "true" only when the asset has a non-empty external URL; a null or empty URL
        // both give "false".
        val available = if (item.externalUrl.isNullOrEmpty()) "false" else "true"
        when (kind) {
            0 -> {
                // Subscribe-to-watch click
                pixel.name = "subscribe_to_watch_clicked"
                pixel.put("content_title", item.title)
                // Genre names are joined with joinToString's default comma-and-space separator, so
                // Drama and Comedy give "Drama, Comedy", and no genres give an empty string.
                pixel.put("content_category", item.genres.joinToString { it.name })
                pixel.put("content_provider", item.provider)
                pixel.put("content_type", item.mediaType().name)
                pixel.put("is_external", available)
                pixel.put("package_type", item.packageName())
            }
            else -> {
                // Title playback
                pixel.name = "play_title"
                pixel.put("content_title", item.title)
                pixel.put("content_category", item.genres.joinToString { it.name })
                pixel.put("content_provider", item.provider)
                pixel.put("content_type", item.mediaType().name)
                pixel.put("is_external", available)
                pixel.put("package_type", item.packageName())
                pixel.put("content_tier", item.contentTier)
            }
        }
    }
}
