// app.auth.FourSlotValue: the merged per-user lambda over a FavoriteAssetRepository that
// app/category/ContinueWatchingLoader.kt hands to transformLatest (kind 1: the user's watched assets, the
// continue-watching listing; kind 0: the user's favourites, the my-content page, which names it AccountStateCollector).
package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FourSlotValue(
    completion: Continuation<*>?,
    private val repository: FavoriteAssetRepository,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** For the user id [userId] (empty when signed out): emits the stored favourites (0) or watched assets (1) as they change. */
    override suspend fun invoke(collector: FlowCollector<Any?>, userId: Any?) {
        val signedIn = (userId as String).isNotEmpty()
        when (kind) {
            0 -> collector.emitAll(repository.localDataSource.observeFavoriteAssets(signedIn) as Flow<Any?>)
            1 -> collector.emitAll(repository.localDataSource.observeWatchedAssets(signedIn) as Flow<Any?>)
            else -> throw IllegalArgumentException("FourSlotValue kind $kind is not a transform")
        }
    }
}
