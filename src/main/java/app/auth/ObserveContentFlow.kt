/*
 * Streams one content item's local state into the collector: its favourite status for kind 0, its
 * watched episodes for kind 1, and its watched movie for any other kind.
 */
package app.auth

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ObserveContentFlow(
    private val kind: Int,
    private val owner: FavoriteAssetRepository,
    private val contentId: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, arg: Any?) {
        // A non-String argument throws ClassCastException; only whether it is empty reaches the
        // data source.
        val id = arg as String
        val flow = when (kind) {
            0 -> owner.localDataSource.observeFavoriteContent(contentId, id.isNotEmpty())
            1 -> owner.localDataSource.observeWatchedEpisodes(contentId, id.isNotEmpty())
            else -> owner.localDataSource.observeWatchedMovie(contentId, id.isNotEmpty())
        }
        collector.emitAll(flow)
    }
}
