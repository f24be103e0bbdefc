/*
 * Fills a TrackingBuilder with one episode event. An eventType of 0 names it
 * premium_title_clicked, and any other value names it season.select. Both add the episode's id,
 * title and episode number.
 */
package app.contentdetail.ui2

import app.cache.TrackingBuilder
import app1001.common.domain.model.Episode

internal class TrackEpisodeClick(private val episode: Episode, private val eventType: Int) : Function1<TrackingBuilder, Unit> {
    override fun invoke(builder: TrackingBuilder) {
        // Both branches call trackEvent, so the event that gets built depends only on the branch
        // inside trackEvent.
        when (eventType) {
            0 -> {
                trackEvent(builder)
            }
            else -> {
                trackEvent(builder)
            }
        }
    }

    fun trackEvent(builder: TrackingBuilder) {
        when (eventType) {
            0 -> {
                builder.setEventName("premium_title_clicked")
                builder.put("contentId", episode.id)
                builder.put("title", episode.title)
                // The episode number is stored as text, so 3 becomes "3".
                builder.put("episodeNumber", episode.episodeNumber.toString())
            }
            else -> {
                // Every non-zero eventType, including negative values, lands in this branch.
                builder.setEventName("season.select")
                builder.put("contentId", episode.id)
                builder.put("title", episode.title)
                builder.put("episodeNumber", episode.episodeNumber.toString())
            }
        }
    }
}
