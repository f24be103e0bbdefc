package app.flow2

import app.auth.FavoriteAssetRepository
import app.cache.AnalyticsLoggerProvider
import app.cache.TrackingBuilder
import app.flow.internal.FilterState
import app1001.common.domain.model.MediaAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Marks [asset] as a favourite or not ([crossfade]), then logs the watchlist event with the list's new size. */
class PlayAssetAction(private val target: FilterState, private val asset: MediaAsset, private val crossfade: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The favourite update and the count read run on the IO dispatcher; the logging below waits for them.
        val total = withContext(Dispatchers.IO) {
            val favorites = target.detailsRepository.repository as FavoriteAssetRepository
            favorites.setFavorite(asset, crossfade)
            val signedIn = favorites.accountRepository.getUserCredentials().userId.isNotEmpty()
            (favorites.localDataSource.observeFavoriteAssets(signedIn).first() as List<*>).size
        }
        AnalyticsLoggerProvider.get().track { WatchlistTrackLambda(crossfade, asset, total)(this as TrackingBuilder) }
    }
}
