/*
 * Holds the arguments of one SearchResults call so invoke can repeat it, in the same order, with
 * the composer it receives. The stored changed value is OR-ed with 1 before el.f0_2.c1 gets it, so
 * 6 becomes 7 and 7 stays 7.
 */
package app.search.state

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import k8.ModuleViewState
import app1001.common.feature.search.SearchViewEvent

/** Restart lambda that re-invokes [SearchResultsScreen.SearchResults] with updated changed flags. */
class SearchTabsLambda(
    val modifier: Modifier,
    val query: String,
    val viewAllTabVS: ModuleViewState,
    val movieTabVS: ModuleViewState, val originalsTabVS: ModuleViewState,
    val tvShowsTabVS: ModuleViewState,
    val onSearchResultAssetClicked: () -> Unit,
    val onEvent: (SearchViewEvent) -> Unit,
    val onSearchResultsLoaded: (Int) -> Unit,
    val packageType: PackageType,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, flags: Int) {
        SearchResultsScreen.SearchResults(
            modifier, query, viewAllTabVS, movieTabVS, originalsTabVS, tvShowsTabVS,
            onSearchResultAssetClicked, onEvent, onSearchResultsLoaded, packageType,
            it, el.f0_2.c1(changed or 1),
        )
    }
}
