/*
 * Copies the items of the aggregated tab at currentTabIndex into currentTabItems, then reports how
 * many there are through onSearchResultsLoaded.
 */
package app.search.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import k8.ModuleViewState
import kotlinx.coroutines.CoroutineScope

class TabCountUpdater(
    val thisAggregatedItems: SnapshotStateList<ModuleViewState>,
    val onSearchResultsLoaded: (Int) -> Unit,
    val currentTabIndex: MutableIntState,
    val currentTabItems: MutableState<List<Any>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index must lie within thisAggregatedItems or the access throws; index 2 needs at
        // least three entries.
        currentTabItems.value = thisAggregatedItems[currentTabIndex.intValue].items
        onSearchResultsLoaded(currentTabItems.value.size)
    }
}
