/*
 * Sets scroll to true when the pager reports a scroll in progress as the coroutine runs; a false
 * reading leaves scroll as it was.
 */
package app.search.state

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ScrollInProgressWatcher(
    val pagerState: PagerState,
    val scroll: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.isScrollInProgress.apply {
            if (this) scroll.value = true
        }
    }
}
