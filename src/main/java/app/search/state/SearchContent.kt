// The search screen's body below its top bar (used by app.search.state.SearchScreen).
package app.search.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.feature.search.SearchViewEvent
import k8.FetchFullAsset
import k8.InvalidateSearch
import k8.SearchAnalyticsLogs
import k8.SearchLoadMoreAssetsCombined
import k8.SearchViewState

/**
 * The results of a query long enough to search (SearchResults); a tapped hit is read in full first (FetchFullAsset)
 * and opened through [onItemClick] once the state holds it, then the selection is cleared (InvalidateSearch).
 * [showNavigationIcon] is the screen's flag for the top bar's back icon, which this body leaves as it is.
 */
@Composable
fun SearchContent(
    viewState: SearchViewState,
    filterState: PackageType,
    showNavigationIcon: MutableState<Boolean>,
    onEvent: (SearchViewEvent) -> Unit,
    onItemClick: (Any?) -> Unit,
    modifier: Modifier,
) {
    val selectedAsset = viewState.selectedAsset
    LaunchedEffect(selectedAsset) {
        if (selectedAsset != null) {
            onItemClick(selectedAsset)
            onEvent(InvalidateSearch)
        }
    }
    // No results while the query is blank or too short to search.
    if (viewState.query.isBlank() || !viewState.isSearchQueryValid) return
    SearchResults(
        modifier = modifier,
        query = viewState.query,
        searchResultViewState = viewState.viewAllTabVS,
        movieResultViewState = viewState.movieTabVS,
        showResultViewState = viewState.originalsTabVS,
        seriesResultViewState = viewState.tvShowsTabVS,
        onNextPage = { onEvent(SearchLoadMoreAssetsCombined) },
        onSearchAnalyticsLogs = { items -> onEvent(SearchAnalyticsLogs((items as List<*>).size)) },
        onItemClick = { asset -> onEvent(FetchFullAsset(asset as Asset)) },
        userSubscriptionType = filterState,
    )
}
