/*
 * Fills a TrackingBuilder with one analytics event for the show detail screen, chosen by index: a
 * trailer-watch event from a captured Show or a channel-click event from a captured Channel.
 */
package app.show.detail

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Show
import app.cache.TrackingBuilder

// index selects which tracking event is built from the captured value
class ActionsLambda(
    private val capture: Any,
    private val index: Int,
) : (Any?) -> Unit {
    /**
     * Only indexes 0 and 1 build an event; any other index ignores the argument.
     */
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> trackEvent(p1 as TrackingBuilder)
            1 -> trackEvent(p1 as TrackingBuilder)
        }
    }

    private fun trackEvent(tracking: TrackingBuilder) {
        when (index) {
            0 -> {
                tracking.eventName = "watch_trailer"
                val show = capture as Show
                tracking.put("content_title", show.title)
                // content_category joins each genre's display name with the default ", "
                // separator, so two genres give one comma-separated string.
                tracking.put(
                    "content_category",
                    show.genres.joinToString(transform = { it.mapToDisplayName() })
                )
                tracking.put("content_provider", show.provider)
                tracking.put("content_tier", show.contentTier)
            }

            else -> {
                tracking.eventName = "action.click.channel"
                // Index 1 needs a Channel capture, and its title fills both channelName and title.
                val channel = capture as Channel
                tracking.put("channelName", channel.title)
                tracking.put("title", channel.title)
            }
        }
    }
}
