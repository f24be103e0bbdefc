package app.subscription2

class RefreshSubscriptionState(private val viewModel: SubscriptionViewModel) {
    suspend operator fun invoke() {
        // The sync flag is saved before loading starts.
        viewModel.preferences.saveLocaleAndPromotionFlag(needsRegionalAppWallSync = true)
        viewModel.update { it.copy(isLoading = true) }
    }
}
