/*
 * One class serves two callbacks, chosen by mode. Mode 0, from the asset constructor, fills a
 * tracking builder with a watchlist add or remove event. Mode 1, from the list constructor, shifts
 * an index back by an offset and wraps it into the list's bounds.
 */
package app.flow2

import app.cache.TrackingBuilder
import app.media.mediaType
import app1001.common.domain.model.MediaAsset

class WatchlistTrackLambda private constructor(
    private val mode: Int,
    private val remaining: Int,
    private val alternate: Boolean,
    private val data: Any,
) : (Any) -> Any {

    constructor(remaining: Int, items: List<*>, alternate: Boolean) : this(1, remaining, alternate, items)

    constructor(alternate: Boolean, asset: MediaAsset, remaining: Int) : this(0, remaining, alternate, asset)

    override fun invoke(pixel: Any): Any {
        if (mode == 0) {
            // Watchlist add/remove event
            val builder = pixel as TrackingBuilder
            val asset = data as MediaAsset
            // When alternate is true the event is an add, and when it is false it is a remove;
            // remaining is reported as the watchlist's total count.
            builder.name = if (alternate) "added_to_watchlist" else "removed_from_watchlist"
            builder.put("content_title", asset.title)
            builder.put("content_type", asset.mediaType().name)
            builder.put("add_watchlist_source", "page title")
            builder.put("is_external", if (asset.externalUrl.isNullOrEmpty()) "false" else "true")
            builder.put("watchlist_total_count", remaining.toString())
            return Unit
        } else {
            // Shifts the index back by the offset and wraps it into the list's range
            var result = (pixel as Number).toInt()
            val active = data as List<*>
            // For example, index 1, offset 3 and size 5 give floorMod(-2, 5) = 3. When alternate
            // is false, the index comes back unchanged. With an empty list, the shifted value is
            // returned without wrapping.
            if (alternate) {
                result -= remaining
                val size = active.size
                if (size != 0) {
                    result = Math.floorMod(result, size)
                }
            }
            return result
        }
    }
}
