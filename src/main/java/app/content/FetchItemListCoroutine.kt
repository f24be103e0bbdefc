/*
 * Fetches a video list for an endpoint and query, maps each video to an episode and sorts the
 * episodes by episode number, inside a Result.
 */
package app.content

import app.cms.data.runCatchingWithLog
import app1001.common.domain.model.Episode

internal suspend fun fetchItemListCoroutine(service: ShowRepository, endpoint: String, query: String): Result<List<Any?>> {
    return runCatchingWithLog {
        val videoListResponse = service.api().fetchVideoList(endpoint, query)
        videoListResponse.map { service.assetToDomainMapper.toEpisode(it) }.sortedBy { (it as Episode).episodeNumber }
    }
}
