/*
 * Moves the pager to the first tab, in order, that has items, but only while scroll is still
 * false.
 */
package app.search.state

import androidx.compose.runtime.MutableState
import k8.ModuleViewState
import com.google.accompanist.pager.PagerState

class TabScrollCoroutine(
    val pagerState: PagerState,
    val scroll: MutableState<Boolean>,
) : suspend (ModuleViewState, ModuleViewState, ModuleViewState) -> Unit {
    override suspend fun invoke(
        tabState1: ModuleViewState,
        tabState2: ModuleViewState,
        tabState3: ModuleViewState,
    ) {
        if (!scroll.value) {
            // An empty first tab and a non-empty second give page 1; when all three are empty the
            // pager goes to page 0.
            val indexToScrollTo = when {
                tabState1.items.isNotEmpty() -> 0
                tabState2.items.isNotEmpty() -> 1
                tabState3.items.isNotEmpty() -> 2
                else -> 0
            }
            pagerState.scrollToPage(indexToScrollTo)
        }
    }
}
