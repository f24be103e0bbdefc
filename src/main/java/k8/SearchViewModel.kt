// k8.SearchViewModel: the search screen's view model (ModuleProvider view model index 15); its screens are in
// app.search.state (SearchScreen, SearchEventHandler) and app.ui5.ScreenComposableLambda.
package k8

import android.support.v4.media.session.m_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content2.ConfigurationProvider
import app.search.state.SearchEventHandler
import app1001.common.feature.search.SearchViewEvent
import app.content2.ShowDetailsUseCaseImpl
import app.prefs.store.PreferencesRepository
import app1001.common.domain.model.subscription.PackageType
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import usecase.ContentListUseCase
import usecase.SearchUseCase

/**
 * Searches the catalogue as the user types: once the query in [viewState] is long enough (the CMS
 * configuration's searchMinimumLetterThreshold) and has rested for searchInvokeTimeoutMillis, the first
 * page of every tab is loaded; [restartLoading] loads further pages. A change of the app language
 * searches again, so the hits come in the new language.
 */
@OptIn(FlowPreview::class)
class SearchViewModel(
    val configuration: ConfigurationProvider,
    val sessionManager: m_2,
    val searchUseCase: SearchUseCase,
    /** Reads the full show behind a hit before it opens. */
    val showDetailsUseCase: ShowDetailsUseCaseImpl,
    private val contentListUseCase: ContentListUseCase,
    val preferences: PreferencesRepository,
) : ViewModel() {

    /** The screen's state; the event handler updates it with compareAndSet. */
    val viewState = MutableStateFlow(SearchViewState())

    /** The user's package, which marks the hits the user can't play yet. */
    val filterState: StateFlow<PackageType> =
        preferences.packageTypeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, PackageType.Free)

    fun stateFlow(): StateFlow<SearchViewState> = viewState.asStateFlow()

    /** Handles an event of the screen (app.search.state.SearchEventHandler, the bound processEvent). */
    fun setEvent(event: SearchViewEvent) {
        SearchEventHandler(this).invoke(event)
    }

    init {
        viewModelScope.launch {
            combine(viewState.map { it.query.trim() }.distinctUntilChanged(), sessionManager.c) { query, _ -> query }
                .debounce { configuration.getApplicationConfiguration().searchInvokeTimeoutMillis }
                .collectLatest { query ->
                    if (isQueryValid(query)) {
                        coroutineScope { Tab.entries.forEach { tab -> launch { loadPage(tab, query, 0) } } }
                    }
                }
        }
    }

    /** Whether [query] is long enough to search for. */
    fun isQueryValid(query: String): Boolean =
        query.trim().length >= configuration.getApplicationConfiguration().searchMinimumLetterThreshold

    /** Loads catalogue page [page] of each tab that has more pages and is due for that page. */
    fun restartLoading(page: Int) {
        val state = viewState.value
        val query = state.query
        if (!isQueryValid(query)) return
        Tab.entries
            .filter { tab -> tab.get(state).let { it.hasMorePage && it.page == page && !it.isLoading } }
            .forEach { tab ->
                updateTab(tab) { it.copy(isLoading = true) }
                viewModelScope.launch { loadPage(tab, query, page) }
            }
    }

    private suspend fun loadPage(tab: Tab, query: String, page: Int) {
        val pageSize = configuration.getApplicationConfiguration().ovpPageSize
        val results = tab.types.map { type -> searchUseCase.search(query, type, page, pageSize) }
        // A query changed meanwhile makes these hits stale: they are dropped.
        if (viewState.value.query.trim() != query.trim()) return
        val failed = results.all { it.isFailure }
        val hits = results.mapNotNull { it.getOrNull() }
        updateTab(tab) { current ->
            current.copy(
                items = if (page == 0) hits.flatMap { it.items } else current.items + hits.flatMap { it.items },
                isLoading = false,
                page = if (failed) page else page + 1,
                hasMorePage = if (failed) current.hasMorePage else hits.any { it.hasMorePage },
            )
        }
    }

    private fun updateTab(tab: Tab, transform: (ModuleViewState) -> ModuleViewState) {
        viewState.update { tab.set(it, transform(tab.get(it))) }
    }

    /** The result tabs and the catalogue asset types each searches. */
    private enum class Tab(val types: List<String>) {
        ALL(listOf(MOVIE, ORIGINAL, SHOW)),
        MOVIES(listOf(MOVIE)),
        ORIGINALS(listOf(ORIGINAL)),
        TV_SHOWS(listOf(SHOW));

        fun get(state: SearchViewState): ModuleViewState = when (this) {
            ALL -> state.viewAllTabVS
            MOVIES -> state.movieTabVS
            ORIGINALS -> state.originalsTabVS
            TV_SHOWS -> state.tvShowsTabVS
        }

        fun set(state: SearchViewState, tab: ModuleViewState): SearchViewState = when (this) {
            ALL -> state.copy(viewAllTabVS = tab)
            MOVIES -> state.copy(movieTabVS = tab)
            ORIGINALS -> state.copy(originalsTabVS = tab)
            TV_SHOWS -> state.copy(tvShowsTabVS = tab)
        }
    }

    private companion object {
        const val MOVIE = "movie"
        const val ORIGINAL = "original"
        // The platform keeps series as containers.
        const val SHOW = "container"
    }
}
