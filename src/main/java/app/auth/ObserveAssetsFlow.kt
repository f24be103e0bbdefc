/*
 * Streams favourite assets from the local data source when kind is 0, otherwise watched assets,
 * into the collector, keyed on whether the string argument is non-empty.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveAssetsFlow(
    private val kind: Int,
    private val owner: FavoriteAssetRepository,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) {
        // Any non-String argument throws ClassCastException; an empty string passes false.
        val id = arg as String
        val flow = when (kind) {
            0 -> owner.localDataSource.observeFavoriteAssets(id.isNotEmpty())
            else -> owner.localDataSource.observeWatchedAssets(id.isNotEmpty())
        }
        collector.emitAll(flow)
    }
}
