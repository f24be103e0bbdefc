package app.player

import app1001.common.domain.model.MediaAsset
import timber.log.Timber

class AssetLoader(
    private val viewModel: PlayerViewModel, private val asset: MediaAsset
) {
    suspend operator fun invoke() {
        // Any load failure is only logged, so the caller continues without an error. Cancellation
        // is also an Exception and is swallowed here.
        try {
            viewModel.loadVideo(asset.id)

        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }
}
