package app.player

import app1001.common.domain.model.MediaAsset
import timber.log.Timber

class AssetLoader(
    private val viewModel: PlayerViewModel, private val asset: MediaAsset
) {
    suspend operator fun invoke() {
        // Any load failure is logged and then rethrown to the caller. Cancellation
        // is also an Exception and is rethrown here.
        try {
            viewModel.loadVideo(asset.id)

        } catch (ex: Exception) {
            Timber.d(ex)
            throw ex
        }
    }
}
