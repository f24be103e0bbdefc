/*
 * Dispatches each search view event to the view model held as the reference's receiver. State
 * changes go through compare-and-set loops on viewState: each pass reads the current value, builds
 * a copy and retries until no other writer has changed the state in between. Fetching a full asset
 * launches a coroutine in the view model's scope, load-more restarts loading for tabs with further
 * pages, a submitted query resets the tabs and may log analytics, and clearing returns everything
 * to defaults.
 */
package app.search.state

import analytics.DefaultAnalyticsLogger
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import k8.ClearQueryAndReset
import k8.FetchFullAsset
import app1001.common.feature.search.FetchFullAssetCoroutine
import k8.InvalidateSearch
import k8.ModuleViewState
import app1001.common.feature.search.ModuleViewStates
import k8.SearchAnalyticsLogs
import k8.SearchLoadMoreAssetsCombined
import app1001.common.feature.search.SearchViewEvent
import k8.SearchViewModel
import k8.SubmitQuery
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import searchtracking.SearchTrackingLambda
import tracking.AnalyticsHub
import tv.app1001.android.R

/**
 * Bound reference to the view model's `processEvent`; the event handling
 * itself is done in [invoke].
 */
class SearchEventHandler(searchViewModel: SearchViewModel) : FunctionReferenceImpl(
    1,
    searchViewModel,
    SearchViewModel::class.java,
    "processEvent",
    "processEvent(Lapp1001/common/feature/search/SearchViewEvent;)V",
    0,
), (SearchViewEvent) -> Any? {
    override fun invoke(it: SearchViewEvent) {
        // receiver is the SearchViewModel given to the constructor; every branch below acts on it.
        val searchViewModel = receiver as SearchViewModel
        when (it) {
            is FetchFullAsset -> searchViewModel.viewModelScope.launch(
                block = FetchFullAssetCoroutine(it.asset, searchViewModel)
            )
            // Clears the selected asset and the invalidating flag; return leaves invoke once the
            // compare-and-set succeeds, and a failed attempt rereads the state.
            InvalidateSearch -> searchViewModel.viewState.let { state ->
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            value.copy(selectedAsset = null, isInvalidatingSearch = false)
                        )
                    ) return
                }
            }

            is SearchLoadMoreAssetsCombined -> {
                // Each tab contributes its page only if hasMorePage is true, with -1 meaning skip;
                // movies at page 2 with more pages and the other tabs without gives a single
                // restartLoading(2), while three open tabs give three calls in movies, originals,
                // TV shows order.
                searchViewModel.stateFlow().value.let {
                    var startIndex = if (it.movieTabVS.hasMorePage) {
                        it.movieTabVS.page
                    } else {
                        -1
                    }
                    var startIndex2 = if (it.originalsTabVS.hasMorePage) {
                        it.originalsTabVS.page
                    } else {
                        -1
                    }
                    var startIndex3 = if (it.tvShowsTabVS.hasMorePage) {
                        it.tvShowsTabVS.page
                    } else {
                        -1
                    }
                    if (startIndex != -1) {
                        searchViewModel.restartLoading(startIndex)
                    }
                    if (startIndex2 != -1) {
                        searchViewModel.restartLoading(startIndex2)
                    }
                    if (startIndex3 != -1) {
                        searchViewModel.restartLoading(startIndex3)
                    }
                }
                Unit
            }

            is SubmitQuery -> {
                it.query.let { searchQuery ->
                    val currentQuery = searchViewModel.stateFlow()
                        .value.searchQuery.text
                    // Resubmitting the text already held in the state does nothing, analytics
                    // included: submitting "cat" while the state holds "cat" leaves every tab
                    // untouched.
                    if (currentQuery != searchQuery.text) {
                        searchViewModel.viewState.let { state ->
                            while (true) {
                                val value = state.value
                                // The loading states for the titled tabs and the view-all tab are
                                // rebuilt on every pass of the loop.
                                val value3 = ModuleViewStates.withTitle(R.string.movies).copy(isLoading = true)
                                val value4 = ModuleViewStates.withTitle(R.string.tvShows).copy(isLoading = true)
                                val value5 = ModuleViewStates.withTitle(R.string.series).copy(isLoading = true)
                                // queryInvalid holds the negated validity, so it is true
                                // for an invalid query.
                                val queryInvalid = searchViewModel.let {
                                    return@let !it.isQueryValid(searchQuery.text)
                                }
                                if (state.compareAndSet(
                                        value,
                                        value.copy(
                                            viewAllTabVS = ModuleViewStates.withTitle(R.string.viewAll)
                                                .copy(isLoading = true),
                                            movieTabVS = value3,
                                            originalsTabVS = value4,
                                            tvShowsTabVS = value5,
                                            searchQuery = searchQuery,
                                            isSearchQueryValid = !queryInvalid
                                        )
                                    )
                                ) break
                            }
                        }
                        // Validity is checked again after the state update; only a valid new query
                        // is logged, through a cast that throws ClassCastException unless the hub
                        // returns a DefaultAnalyticsLogger.
                        if (searchViewModel.isQueryValid(searchQuery.text)) {
                            val logger = AnalyticsHub.logger()
                            (logger as DefaultAnalyticsLogger).log(
                                SearchTrackingLambda(22, searchQuery, searchViewModel)
                            )
                        }
                    }
                }
            }

            is SearchAnalyticsLogs -> {
                // Logs the analytics event without touching state; the same cast to
                // DefaultAnalyticsLogger applies.
                val logger = AnalyticsHub.logger()
                (logger as DefaultAnalyticsLogger).log(SearchTrackingLambda(21, searchViewModel, it))
            }

            ClearQueryAndReset -> searchViewModel.viewState.let { state ->
                while (true) {
                    val value = state.value
                    // Every tab returns to a default ModuleViewState, the query becomes empty text
                    // marked valid, and the selected asset and invalidating flag are cleared in
                    // the same atomic write.
                    val value2 = ModuleViewState()
                    if (state.compareAndSet(
                            value,
                            value.copy(
                                viewAllTabVS = ModuleViewState(),
                                movieTabVS = value2,
                                originalsTabVS = ModuleViewState(),
                                tvShowsTabVS = ModuleViewState(),
                                searchQuery = TextFieldValue(""),
                                isSearchQueryValid = true,
                                selectedAsset = null,
                                isInvalidatingSearch = false
                            )
                        )
                    ) break
                }
            }
        }
    }
}
