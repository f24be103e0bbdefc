// k8.SearchViewState: the search screen's state (k8.SearchViewModel.viewState).
package k8

import androidx.compose.ui.text.input.TextFieldValue
import app1001.common.domain.model.Asset

data class SearchViewState(
    val searchQuery: TextFieldValue = TextFieldValue(""),
    /** False while the query is too short to search. */
    val isSearchQueryValid: Boolean = true,
    /** Every type together, then the movies, originals and TV shows tabs. */
    val viewAllTabVS: ModuleViewState = ModuleViewState(),
    val movieTabVS: ModuleViewState = ModuleViewState(),
    val originalsTabVS: ModuleViewState = ModuleViewState(),
    val tvShowsTabVS: ModuleViewState = ModuleViewState(),
    /** The hit being opened (its full asset is fetched first). */
    val selectedAsset: Asset? = null,
    val isInvalidatingSearch: Boolean = false,
) {
    /** The query text. */
    val query: String
        get() = searchQuery.text
}
