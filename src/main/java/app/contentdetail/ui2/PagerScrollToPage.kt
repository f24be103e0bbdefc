/*
 * Suspend effect that animates the given PagerState to a fixed page index. The scope argument is
 * ignored.
 */
package app.contentdetail.ui2

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class PagerScrollToPage(private val state: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(page)
    }
}
