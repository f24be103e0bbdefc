/*
 * Removes an asset from favorites and then logs the removal. The favorite change runs to
 * completion on the default dispatcher first, so the count read afterwards is taken after it. That
 * count comes from a flow built over the account repository's user credentials. It goes out with a
 * watchlist event for media assets, followed by the favorites-removal event for every asset.
 */
package app.asset.tracking

import app.analytics.AnalyticsHub
import app.auth.FavoriteAssetRepository
import app.auth.FourSlotValue
import app.auth.OnboardingDataSource
import app.auth.impl.FavoriteAssetUseCase
import app.cache.AnalyticsLogger
import app.cache.TrackingBuilder
import app.coroutines.CoroutineUtils
import app.flow2.WatchlistTrackLambda
import app.movie.ui.AccountFlowSource
import app1001.common.domain.model.Asset
import app1001.common.domain.model.MediaAsset
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The block that MyContentViewModel launches to take [asset] off the watch list. */
class AssetTrackingCoroutine(private val service: MyContentViewModel, private val asset: Asset, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to the top-level function with the stored view model and asset.
     */
    override suspend fun invoke(scope: CoroutineScope) = assetTrackingCoroutine(service, asset)
}

suspend fun assetTrackingCoroutine(service: MyContentViewModel, asset: Asset) {
    val defaultDispatcher = Dispatchers.Default
    withContext(defaultDispatcher) { assetFavoriteCoroutine(service, asset) }

    val repository = (service.watchlist as FavoriteAssetUseCase).repository as FavoriteAssetRepository
    val userCredentials = (repository.accountRepository as OnboardingDataSource).userCredentialsFlow

    // The user credentials flow is mapped latest with the repository and wrapped. Its result must
    // be a Number, or the cast below throws ClassCastException.
    val favoriteCount = CoroutineUtils.first(
        AccountFlowSource(
            CoroutineUtils.mapLatest(
                AccountFlowSource(userCredentials, 19),
                FourSlotValue(null, repository, 0)
            ),
            21
        )
    )
    val asInt = (favoriteCount as Number).toInt()

    // The removed-from-watchlist event with the list's new size.
    if (asset is MediaAsset) {
        (AnalyticsHub.instance() as AnalyticsLogger).track { WatchlistTrackLambda(false, asset, asInt)(this as TrackingBuilder) }
    }
    (AnalyticsHub.instance() as AnalyticsLogger).track(AssetTrackingAction(asset, 0))
}
