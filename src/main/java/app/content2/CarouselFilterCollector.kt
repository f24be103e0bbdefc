/*
 * Sits between an asset-list flow and a result collector: each list keeps only non-episodes and
 * allowed episodes, then goes downstream as a success result.
 */
package app.content2

import assets.AssetResult
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Episode
import kotlinx.coroutines.flow.FlowCollector

internal class CarouselFilterCollector(
    private val downstream: FlowCollector<Result<AssetResult>>,
    private val owner: EpisodeUseCase
) : FlowCollector<List<Asset>> {

    override suspend fun emit(value: List<Asset>) {
        val allowed = owner.enrichEpisodes(value)

        // Keep every non-episode asset, and only the episodes in the allowed set
        val filtered = value.filter { it !is Episode || allowed.contains(it) }

        // True once the kept count reaches the configured carousel limit; with a limit of 10, ten
        // kept assets give true.
        val hasMore = filtered.size >= owner.contentRepository.appConfig.getConfiguration().carouselDisplayLimit

        val filteredResult = AssetResult(filtered, hasMore, 0)

        downstream.emit(Result.success(filteredResult))
    }
}
