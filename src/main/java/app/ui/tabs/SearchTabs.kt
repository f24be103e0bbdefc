// The result tabs of the search screen (used by app.search.state.SearchResults).
package app.ui.tabs

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import tv.app1001.android.R

/**
 * One tab per entry of [tabs] (the result tab indices: all, movies, originals, TV shows, titled as the search
 * handler titles them), each with its number of results ([tabItemCount]); a tapped tab goes to [onTabSelected] with
 * its index and its entry.
 */
@Composable
fun SearchTabs(
    tabs: List<Int>,
    tabItemCount: (Int) -> Int,
    selectedTabIndex: Int,
    onTabSelected: (Int, Int) -> Unit,
) {
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = AppTheme.colors.background,
        contentColor = AppTheme.colors.text,
    ) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index, tab) },
                text = { Text("${stringResource(TITLES[tab % TITLES.size])} (${tabItemCount(index)})") },
            )
        }
    }
}

private val TITLES = listOf(R.string.viewAll, R.string.movies, R.string.tvShows, R.string.series)
