package app.content2

import app.analytics.AnalyticsHub
import app.auth.AssetRepository
import app1001.common.domain.model.StreamUrlResponse

/** Fetches content by id. */
class ContentFetcher(
    private val contentRepository: AssetRepository,
) {
    /**
     * Delegates straight to the repository's stream fetch; any failure passes back unchanged in
     * the Result.
     */
    suspend operator fun invoke(contentId: String): Result<StreamUrlResponse> =
        contentRepository.fetchTrending(contentId)

    /**
     * The player's playback event (sent when playback pauses): the asset's fields, the player's name and version
     * and the position reached go to the analytics back ends.
     */
    fun sendPlaybackEvent(properties: Map<String, String>) {
        AnalyticsHub.logger().track {
            eventName = "player.pause"
            putAll(properties)
        }
    }
}
