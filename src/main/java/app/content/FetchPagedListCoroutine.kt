/*
 * Fetches one playlist page and passes it through the mapper's filterFamilySafe, returning the
 * result inside a Result.
 */
package app.content

import app.cms.data.runCatchingWithLog
import app1001.common.domain.model.Asset

internal suspend fun fetchPagedListCoroutine(service: ShowRepository, endpoint: String, page: Int, pageSize: Int): Result<List<Asset>> {
    return runCatchingWithLog {
        service.assetToDomainMapper.filterFamilySafe(service.api().fetchPlaylist(endpoint, page, pageSize))
    }
}
