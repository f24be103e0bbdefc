/*
 * Fetches configured-lane search hits from the Jump data source and maps them to media assets,
 * returning the list as a Result.
 */
package app.content

import app.cms.data.runCatchingWithLog

import app.jump.JumpDataSource
import app.jump.model.SearchHit
import app.jump.model.hits
import app1001.common.domain.model.MediaAsset

internal suspend fun fetchMediaAssetsCoroutine(service: ShowRepository, endpoint: String, query: String, filter: String): Result<List<MediaAsset>> {
    return runCatchingWithLog {
        val hits: List<Any> = (service.cacheLazy.value as JumpDataSource).fetchConfiguredLane(endpoint, query, filter).hits
        // Hits are sorted in ascending order of safeLong(contentId) before mapping, and mapNotNull
        // drops any hit the mapper turns into null.
        val sortedHits = hits.sortedBy { safeLong((it as SearchHit).contentId) }
        return@runCatchingWithLog sortedHits
                .mapNotNull { service.resultToDomainMapper.toMediaAsset(it as SearchHit) }
    }
}
