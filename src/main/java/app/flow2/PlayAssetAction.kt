package app.flow2

import app.cache.AnalyticsLoggerProvider
import lazy.grid.IndexedLambda
import app.flow.internal.FilterState
import app.ui.TrackEventLambda
import app1001.common.domain.model.MediaAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayAssetAction(private val target: FilterState, private val asset: MediaAsset, private val crossfade: Boolean) {
    suspend operator fun invoke() {
        // The progress update and account read run on the IO dispatcher; the logging below waits
        // for their result.
        val computeResult = withContext(Dispatchers.IO) { LoadPlaybackAction(target, asset, crossfade)() }
        AnalyticsLoggerProvider.get().log(TrackEventLambda(3, asset, crossfade))
        // The account value is used as the watchlist total count.
        AnalyticsLoggerProvider.get().log(WatchlistTrackLambda(crossfade, asset, computeResult))
        AnalyticsLoggerProvider.get().log(IndexedLambda(computeResult, 6))
    }
}
