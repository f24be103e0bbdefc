// app.flows.DelegatingFlow: the operator flow that MyContentViewModel collects (kind 6): each list of the user's
// favourites becomes the page's modules (movies, series, TV shows) in the view model's state, as
// app.flow.DispatchingCollector's case 12 builds them.
package app.flows

import app.asset.tracking.MyContentModuleState
import app.asset.tracking.MyContentUiState
import app.asset.tracking.MyContentViewModel
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Show
import app1001.common.domain.model.ShowSubType
import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet
import tv.app1001.android.R

class DelegatingFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val owner: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        require(kind == 6) { "DelegatingFlow kind $kind is not an operator" }
        upstream.collect { value ->
            val items = value as List<*>
            // A sport series counts as a TV show; the other series are Series.
            val modules = arrayListOf(
                MyContentModuleState(R.string.movies, ArrayList(items.filterIsInstance<Movie>()),
                    Container.Template.Grid(Container.ItemType.Portrait), 4),
                MyContentModuleState(R.string.series, ArrayList(items.filterIsInstance<Show>()
                    .filter { it.subtype == ShowSubType.SERIES && !it.premiumContentType.isSport() }),
                    Container.Template.Grid(Container.ItemType.Wide), 4),
                MyContentModuleState(R.string.tvShows, ArrayList(items.filterIsInstance<Show>()
                    .filter { it.subtype == ShowSubType.TV_SHOW || (it.subtype == ShowSubType.SERIES && it.premiumContentType.isSport()) }),
                    Container.Template.Grid(Container.ItemType.Wide), 4),
            )
            val viewModel = owner as MyContentViewModel
            // Mask 2 keeps the edit mode; the modules, the count and the page are replaced.
            @Suppress("UNCHECKED_CAST")
            val newState = (viewModel.stateFlow as MutableStateFlow<MyContentUiState>).updateAndGet { state ->
                MyContentUiState.`copy$default`(state, modules, false, items.size, viewModel.page, 2)
            }
            collector.emit(newState)
        }
    }
}
