// app.auth.FourSlotValue: the merged per-user lambda over a FavoriteAssetRepository that
// app/category/ContinueWatchingLoader.kt hands to transformLatest (kind 1: the user's watched assets, the
// continue-watching listing); missing from the first commit.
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
    /** For the user id [userId] (empty when signed out): emits the stored watched assets as they change. */
    override suspend fun invoke(collector: FlowCollector<Any?>, userId: Any?) {
        require(kind == 1) { "FourSlotValue kind $kind is not a transform" }
        collector.emitAll(repository.localDataSource.observeWatchedAssets((userId as String).isNotEmpty()) as Flow<Any?>)
    }
}
