/*
 * Runs fetchAssetsCoroutine inside withContext on service.ioDispatcher and returns its Result
 * unchanged.
 */
package app.content

import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.withContext

internal suspend fun refreshAssetsCoroutine(service: ShowRepository, endpoint: String, query: String, filter: String): Result<List<MediaAsset>> {
    return withContext(service.ioDispatcher) { fetchAssetsCoroutine(service, endpoint, query, filter) }
}
