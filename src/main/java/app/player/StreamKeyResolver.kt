/*
 * Fetches a DRM token, then on success downloads the manifest key id on the IO dispatcher. If the
 * results are valid, it stores both values in view state and prepares the video; otherwise it sets
 * loadState to an error. A cancelled token fetch leaves loadState as it was.
 */
package app.player

import app1001.common.domain.model.StreamDetails
import com.brightcove.player.model.Video
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.shared.GeneralError
import app.shared.ManifestKidMissing
import app.shared.Unavailable
import timber.log.Timber

class StreamKeyResolver(
    private val viewModel: PlayerViewModel,
    private val details: StreamDetails,
    private val isLive: Boolean,
    private val video: Video,
) {
    suspend operator fun invoke() {
        val protectionResult =
            viewModel.fetchDrmToken(details.protectionScheme, details.pid)

        protectionResult.fold(
            onSuccess = { audioKey ->
                val streamUrl: String = details.streamingUrl
                val manifestPath = withContext(Dispatchers.IO) {
                    ManifestKidFetcher(streamUrl)()
                }


                if ((manifestPath.isEmpty() && !isLive) || audioKey.isNullOrEmpty() || streamUrl.isEmpty()) {
                    // Example: a non-live stream with an empty key id and token "t" gives
                    // ManifestKidMissing, while an empty token gives Unavailable when offline and
                    // GeneralError otherwise.
                    if (manifestPath.isEmpty() && !audioKey.isNullOrEmpty()) {
                        viewModel.loadState.update { ManifestKidMissing }
                    } else {
                        viewModel.loadState.update {
                            if (viewModel.viewState.value.isOffline) Unavailable else GeneralError
                        }
                    }
                } else {
                    // The key id and token are written into view state before prepareVideo runs.
                    viewModel.viewStateFlow.update { state ->
                        state.copy(
                            kid = manifestPath,
                            starzplayToken = audioKey
                        )
                    }
                    viewModel.loadState.update {
                        // The value returned by prepareVideo becomes the new loadState.
                        viewModel.prepareVideo(video)
                    }
                }
            },
            onFailure = { throwable ->
                if (throwable !is CancellationException) {
                    // Only non-cancellation failures reach this point; a cancellation is neither
                    // logged nor turned into an error state.
                    Timber.d(throwable)
                    viewModel.loadState.update {
                        if (viewModel.viewState.value.isOffline) Unavailable else GeneralError
                    }
                }
            }
        )
    }

}
