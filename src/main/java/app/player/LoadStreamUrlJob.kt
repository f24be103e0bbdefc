/*
 * Fetches a stream URL for channelId through viewModel.analyticsRepository. On success it passes a
 * live HLS Video to prepareVideo and stores the result as the load state. On failure the load
 * state becomes OfflineState if the UI state reports offline, or ErrorState otherwise, and the
 * exception is logged.
 */
package app.player

import app1001.common.domain.model.StreamUrlResponse
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import app.coroutines.selects.CoroutineScope
import app.shared.LoadState.Error as ErrorState
import app.shared.LoadState.Offline as OfflineState
import fp.Timber

class LoadStreamUrlJob(
    val viewModel: PlayerViewModel,
    val channelId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.analyticsRepository(channelId)
        if (result.isSuccess) {
            val response: StreamUrlResponse = result.getOrThrow()
            // Build a live HLS video from the returned stream URL.
            val video = Video.Builder(response.streamUrl)
                .setDeliveryType(DeliveryType.HLS)
                .setIsLiveVideo(true)
                .build()
            // This compare-and-set loop retries until no other writer changes loadState between
            // the read and the write, and prepareVideo runs again on every retry.
            while (true) {
                val prev = viewModel.loadState.value
                if (viewModel.loadState.compareAndSet(prev, viewModel.prepareVideo(video))) break
            }
        }
        result.exceptionOrNull()?.let { error ->
            // StateFlow.update
            while (true) {
                val prev = viewModel.loadState.value
                // isOffline is re-read on each pass, so a retry picks up a changed offline flag.
                val next = if (viewModel.uiState.value.isOffline) OfflineState else ErrorState
                if (viewModel.loadState.compareAndSet(prev, next)) break
            }
            Timber.a.d(error)
        }
    }

}
