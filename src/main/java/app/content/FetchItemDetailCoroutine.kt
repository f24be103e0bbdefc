/*
 * Fetches one video by id and maps it to a movie inside a Result.
 */
package app.content

import app.cms.data.runCatchingWithLog

internal suspend fun fetchItemDetailCoroutine(service: ShowRepository, itemId: String): Result<Any?> {
    return runCatchingWithLog { service.assetToDomainMapper.toMovie(service.api().fetchVideo(itemId)) }
}
