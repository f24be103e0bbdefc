package app.flow2

import app.cache.AnalyticsLoggerProvider
import app.flow.internal.FilterState
import app1001.common.domain.model.MediaAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayAssetAction(private val target: FilterState, private val asset: MediaAsset, private val crossfade: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The progress update runs on the IO dispatcher; the logging below waits for it.
        withContext(Dispatchers.IO) { target.detailsRepository.updateWatchProgress(asset, asset.watchedPosition, asset.duration) }
        AnalyticsLoggerProvider.get().track(TrackAssetLambda(asset, 1))
    }
}
