// usecase.SearchUseCase: the search use case over the asset repository (ModuleProvider index 15, third
// argument of k8.SearchViewModel).
package usecase

import app.auth.AssetRepository
import app1001.common.domain.model.Asset

/** One page of search hits: [items] of the page, and whether the catalogue has pages after it. */
data class SearchPage(val items: List<Asset>, val hasMorePage: Boolean)

/** Searches the asset repository's catalogue by title. */
class SearchUseCase(val assetRepository: AssetRepository) {

    /**
     * The assets of [type] on catalogue page [page] (pages of [size], counted from 0) whose title or
     * description contains [query], ignoring case; a failed page load is returned as the failure.
     */
    suspend fun search(query: String, type: String, page: Int, size: Int): Result<SearchPage> {
        val needle = query.trim()
        return assetRepository.loadPagedAssets(type, page, size).map { assets ->
            SearchPage(
                items = assets.filter {
                    it.title.contains(needle, ignoreCase = true) || it.description.contains(needle, ignoreCase = true)
                },
                hasMorePage = assets.size >= size,
            )
        }
    }
}
