package activation

/**
 * Loads the app configuration, then updates the onboarding state.
 */
internal suspend fun startupRefresh(viewModel: HomeViewModel) {
    viewModel.loadAppConfiguration()
    viewModel.updateOnboardingState()
}
