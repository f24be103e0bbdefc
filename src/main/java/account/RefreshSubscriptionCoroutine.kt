/*
 * Refreshes show data for AccountViewModel and keeps isLoading true during the call. The popup
 * flag is set on both success and failure, and only success also saves the locale and promotion
 * flag.
 */
package account

import kotlinx.coroutines.flow.getAndUpdate

class RefreshSubscriptionCoroutine (private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        viewModel.state.getAndUpdate { it.copy(isLoading = true) }
        viewModel.showDataSource.refresh().apply {
            if (isSuccess) {
                viewModel.preferencesRepository.saveLocaleAndPromotionFlag()
                viewModel.state.getAndUpdate { it.copy(showPopUp = true, isLoading = false) }
            }

            exceptionOrNull()?.let {
                viewModel.state.getAndUpdate { state -> state.copy(showPopUp = true, isLoading = false) }
            }
        }

    }
}
