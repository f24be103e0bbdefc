// app.search.state.SearchResultsScreen: the search results (SearchResults) as the restart block SearchTabsLambda calls
// them, in the caller's composer; the hits' events go to onEvent the way SearchContent sends them.
package app.search.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType
import app1001.common.feature.search.SearchViewEvent
import k8.FetchFullAsset
import k8.ModuleViewState
import k8.SearchLoadMoreAssetsCombined

object SearchResultsScreen {
    /**
     * The results of [query] in four tabs: the end of the grid asks for more, a tapped hit runs
     * [onSearchResultAssetClicked] and is read in full, and each shown list's size goes to [onSearchResultsLoaded].
     */
    @JvmStatic
    fun SearchResults(
        modifier: Modifier, query: String, viewAllTabVS: ModuleViewState, movieTabVS: ModuleViewState,
        originalsTabVS: ModuleViewState, tvShowsTabVS: ModuleViewState, onSearchResultAssetClicked: () -> Unit,
        onEvent: (SearchViewEvent) -> Unit, onSearchResultsLoaded: (Int) -> Unit, packageType: PackageType,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.search.state.SearchResults(
                modifier, query, viewAllTabVS, movieTabVS, originalsTabVS, tvShowsTabVS,
                onNextPage = { onEvent(SearchLoadMoreAssetsCombined) },
                onSearchAnalyticsLogs = { items -> onSearchResultsLoaded((items as List<*>).size) },
                onItemClick = { asset ->
                    onSearchResultAssetClicked()
                    onEvent(FetchFullAsset(asset as Asset))
                },
                userSubscriptionType = packageType,
            )
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
