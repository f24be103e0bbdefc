/*
 * Loads the continue-watching section by first flagging loading and then following the user
 * credentials flow of the favorite-asset repository. A ShowListCollector receives each resulting
 * list.
 */
package app.category

import app.auth.FavoriteAssetRepository
import app.auth.FourSlotValue
import app.movie.ui.AccountFlowSource
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class ContinueWatchingLoader(
    private val viewModel: ContainerPageViewModel
) {
    suspend fun load() {
        viewModel.state.update {
            it.copy(isLoading = true)
        }
        // If the adapter's repository is not a FavoriteAssetRepository, this cast throws
        // ClassCastException.
        val source = viewModel.watchProgressAdapter.repository as FavoriteAssetRepository
        // Restarts the inner work whenever the credentials flow emits a new value
        AccountFlowSource(source.accountRepository.userCredentialsFlow, 22)
            .transformLatest(FourSlotValue(null, source, 1))
            .collect(ShowListCollector(viewModel))
    }
}
