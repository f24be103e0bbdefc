// usecase.SearchUseCase: the search use case over the asset repository (ModuleProvider index 15, third
// argument of k8.SearchViewModel).
package usecase

import app.auth.AssetRepository
import app1001.common.domain.model.Asset

/** One page of search hits: [items] of the page, and whether the catalogue has pages after it. */
data class SearchPage(val items: List<Asset>, val hasMorePage: Boolean)

/** Searches the catalogue through the video platform's search (AssetRepository.searchAssets). */
class SearchUseCase(val assetRepository: AssetRepository) {

    /**
     * The assets of [type] (the platform's internal asset type) that match every word of [query]: page [page]
     * (pages of [size], counted from 0) of the platform's hits; a failed search is returned as the failure.
     */
    suspend fun search(query: String, type: String, page: Int, size: Int): Result<SearchPage> {
        val words = query.trim().split(' ').filter { it.isNotBlank() }
        // Brightcove search text: "+" marks a term every hit must match.
        val searchText = (listOf("+1001assettypeinternal:$type") + words.map { "+$it" }).joinToString(" ")
        return assetRepository.searchAssets(searchText, page * size, size).map { assets ->
            SearchPage(items = assets, hasMorePage = assets.size >= size)
        }
    }
}
