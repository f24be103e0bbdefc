/*
 * Packs five unrelated one-argument actions into one function object, chosen by action, with max
 * and payload meaning something different in each. Action 0 offsets each entry of a list, 1
 * inserts a collection into a list, 2 requests focus, 3 fills a watchlist-removal analytics event,
 * and any other value forwards a string whose length fits within max.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.movie.ui

import analytics.TrackEventBuilder
import app1001.common.domain.model.Asset
import app1001.common.domain.model.MediaAsset
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestFocus
import app.media.mediaType
import java.io.Serializable
import kotlin.jvm.internal.Ref
import e2.b

class MultiActionLambda(
    @JvmField val max: Int,
    @JvmField val action: Int,
    @JvmField val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Takes the payload first and passes it on in the three-argument order.
     */
    constructor(payload: Serializable?, max: Int, action: Int) : this(max, action, payload)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        when (action) {
            0 -> {
                val builder = target as e2.PlacementScope?
                val entries = payload as ArrayList<*>
                var index = 0
                val limit = entries.size
                // Offsets every entry by half of its remaining space
                while (index < limit) {
                    val entry = entries[index] as e2.z0_2
                    // For example, max 100 and entry.b 40 give span 60, so the entry is passed to
                    // e2.y0_2.f with 30.
                    val span = max - entry.b
                    e2.y0_2.f(builder, entry, 0, span / 2)
                    index++
                }
            }

            1 -> {
                val destination = target as MutableList<Any?>
                val values = payload as Collection<Any?>
                // max is the insertion index, so it must lie between 0 and the destination's size;
                // the Boolean from addAll is returned.
                return destination.addAll(max, values)
            }

            2 -> {
                val scope = target as androidx.compose.ui.focus.FocusTargetNode?
                val state = payload as Ref.ObjectRef<Boolean?>
                // max is the raw FocusDirection value; the result is also written to the shared
                // ref, and null is returned as false.
                val result = scope!!.requestFocus(FocusDirection(max))
                state.element = result
                return result ?: false
            }

            3 -> {
                val analytics = target as TrackEventBuilder
                analytics.eventName = "removed_from_watchlist"
                val item = payload as Asset?
                val mediaAsset = item as? MediaAsset
                // Assets that are not MediaAsset get only the event name.
                if (mediaAsset != null) {
                    analytics.property("content_title", mediaAsset.title)
                    analytics.property("content_type", mediaAsset.mediaType().name)
                    analytics.property("add_watchlist_source", "my watchlist")
                    // Only a non-null, non-empty external URL gives "true".
                    val isExternal = mediaAsset.externalUrl?.length?.let { length ->
                        if (length > 0) "true" else "false"
                    } ?: "false"
                    analytics.property("is_external", isExternal)
                    analytics.property("watchlist_total_count", max.toString())
                }
            }

            else -> {
                val query = target as String
                val length = query.length
                // With max 4, "abcd" calls onResult with true, "abc" with false, and "abcde" makes
                // no call.
                if (length <= max) {
                    val onResult = payload as Function2<String, Boolean, Any?>
                    onResult.invoke(query, length == max)
                }
            }
        }
        return Unit
    }
}
