// The work of k8.FetchFullAsset (launched by app.search.state.SearchEventHandler).
package app1001.common.feature.search

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Show
import k8.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Reads the full asset behind the search hit [asset] (a series with its seasons, any other asset with its details)
 * and makes it the screen's selectedAsset, which the screen then opens; when the read fails the hit itself is opened.
 */
class FetchFullAssetCoroutine(
    private val asset: Asset,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.showDetailsUseCase.contentRepository
        val full = if (asset is Show) repository.loadWatchedEpisodes(asset.id) else repository.loadAssetDetails(asset.id)
        val selected = full.getOrDefault(asset)
        viewModel.viewState.update { it.copy(selectedAsset = selected) }
    }
}
