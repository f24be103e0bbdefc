package app.asset.tracking

import app.analytics.AnalyticsHub
import app.auth.FourSlotValue
import app.auth.OnboardingDataSource
import app.auth.impl.FavoriteAssetUseCase
import app.cache.AnalyticsLogger
import app.coroutines.CoroutineUtils
import app.movie.ui.AccountFlowSource
import app.movie.ui.MultiActionLambda
import app1001.common.domain.model.Asset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun assetTrackingCoroutine(service: MyContentViewModel, asset: Asset) {
    val defaultDispatcher = Dispatchers.Default
    // withContext suspends until the favorite update returns, so the count below is read only
    // after it.
    withContext(defaultDispatcher) { assetFavoriteCoroutine(service, asset) }

    val repository = (service.watchlist as FavoriteAssetUseCase).repository
    val userCredentials = (repository.dataSource as OnboardingDataSource).userCredentialsFlow

    val favoriteCount = CoroutineUtils.first(
        AccountFlowSource(
            CoroutineUtils.mapLatest(
                AccountFlowSource(userCredentials, 19),
                FourSlotValue(null, repository, 0)
            ),
            21
        )
    )
    // Throws if the flow's first value is not a Number.
    val asInt = (favoriteCount as Number).toInt()

    (AnalyticsHub.instance() as AnalyticsLogger).track(MultiActionLambda(asset, asInt, 3))
    (AnalyticsHub.instance() as AnalyticsLogger).track(AssetTrackingAction(asset, 0))
}
