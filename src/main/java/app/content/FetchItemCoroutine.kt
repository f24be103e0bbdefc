/*
 * Fetches one video by id and maps it to an episode inside a Result.
 */
package app.content

import app.cms.data.runCatchingWithLog

internal suspend fun fetchItemCoroutine(service: ShowRepository, itemId: String): Result<Any?> {
    return runCatchingWithLog { service.assetToDomainMapper.toEpisode(service.api().fetchVideo(itemId)) }
}
