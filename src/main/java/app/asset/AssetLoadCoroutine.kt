package app.asset

/**
 * Saves the watch progress of the current asset for a logged-in user; past 90% the
 * asset is stored as fully watched.
 */
private class AssetLoadCoroutine(
    private val viewModel: CastExpandedViewModel
) {
    suspend fun load() {
                val value = viewModel.progressState.value
                val currentDuration = value.currentDuration
                val totalDuration = value.totalDuration
                // Fraction of the asset watched, for example 95 of 100 gives 0.95.
                val progress = currentDuration.toFloat() / totalDuration.toFloat()
                val authState = viewModel.authState.value
                // A null login state also counts as logged in; only an explicit false skips
                // saving.
                if (authState.isLoggedIn() != false) {
                    val asset = viewModel.asset
                    if (asset != null) {
                        // Above 0.9 the position saved is the full length, so the asset reads as
                        // finished.
                        val current = if (progress > 0.9f) {
                            value.totalDuration
                        } else {
                            value.currentDuration
                        }
                        val total = value.totalDuration
                        viewModel.repository.updateWatchProgress(asset, current, total)
                    }
                }
            }
}

/**
 * The pause task of the cast expanded screen (launched on the view model's scope from onPause):
 * saves the watch progress once, through [AssetLoadCoroutine].
 */
class CastExpandedPauseTask(private val viewModel: CastExpandedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        AssetLoadCoroutine(viewModel).load()
    }
}
