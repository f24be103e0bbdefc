/*
 * Combines three snapshot flows, one per tab state, and hands each set of latest values to
 * TabScrollCoroutine, which may move the pager; collect suspends until the calling coroutine is
 * cancelled.
 */
package app.search.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import k8.ModuleViewState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TabScrollCollector(
    val tabState1: ModuleViewState,
    val tabState2: ModuleViewState,
    val tabState3: ModuleViewState,
    val pagerState: PagerState,
    val scroll: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * combine makes its first call only after all three flows have emitted once.
     */
    override suspend fun invoke(scope: CoroutineScope) = combine(
        snapshotFlow(TabItemGetter(tabState1, 0)),
        snapshotFlow(TabItemGetter(tabState2, 1)),
        snapshotFlow(TabItemGetter(tabState3, 2)),
        TabScrollCoroutine(
            pagerState,
            scroll
        )
    ).collect()
}
