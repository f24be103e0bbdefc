// The detail view models' mapped flows (built by app/show/detail/ShowDetailViewModel.java).
package app.flow2

import app.show.detail.ShowDetailViewState
import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream] with each value mapped by [mode]: 5 turns a ShowDetailViewState into ((show, selected season), page
 * containers), the shape ContentTabsCollector builds the tabs from; 6 turns the user's watched episodes of a show
 * (Result<Show>) into the last watched episode, or null.
 */
class MappingFlow(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            collector.emit(
                when (mode) {
                    5 -> (value as ShowDetailViewState).let { Pair(Pair(it.show, it.selectedSeason), it.page.containerList) }
                    else -> (value as Result<*>).getOrNull()
                        ?.let { it as? Show }?.seasons?.flatMap { it.episodes }?.lastOrNull { it.watchedPosition > 0 }
                }
            )
        }
    }
}
