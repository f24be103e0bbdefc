// k8.ModuleViewState: one result tab of the search screen (k8.SearchViewModel), read by app.search.state.
package k8

import androidx.annotation.StringRes
import app1001.common.domain.model.Asset

data class ModuleViewState(
    /** The tab's title (a string resource; 0 before a search). */
    @StringRes val title: Int = 0,
    /** The hits loaded so far, page after page. */
    val items: List<Asset> = emptyList(),
    val isLoading: Boolean = false,
    /** The next catalogue page to load. */
    val page: Int = 0,
    val hasMorePage: Boolean = false,
)
