package activation

/**
 * Calls the sync-user-data use case with the view model's device info.
 */
internal suspend fun refreshSafeModeCoroutine(viewModel: HomeViewModel) {
    viewModel.syncUserDataUseCase(viewModel.deviceInfo)
}
