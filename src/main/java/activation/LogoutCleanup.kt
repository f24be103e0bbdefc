/*
 * Shows the containers as loading, fetches the account state and, on success, saves the locale and
 * promotion flag and clears the tracked user data.
 */
package activation

import kotlinx.coroutines.flow.update

internal suspend fun logoutCleanup(viewModel: HomeViewModel) {
    viewModel.containersViewStateFlow.update { currentState ->
        currentState.copy(isLoading = true)
    }

    val result = viewModel.showDataSource.fetchAccountState()
    if (result.isSuccess) {
        viewModel.preferencesRepository.saveLocaleAndPromotionFlag()
        viewModel.userEventTracker.clearUserData()
    }

    // Runs after both a successful and a failed fetch, switching the view from loading to
    // refreshing.
    viewModel.containersViewStateFlow.update { currentState ->
        currentState.copy(isLoading = false, isRefreshing = true)
    }

    // The state refresh happens only when safe mode is active.
    if (viewModel.safeModeStateFlow.value.activateSafeMode) {
        viewModel.refreshState()
    }
}
