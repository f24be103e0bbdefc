/*
 * Behaves like PagerScrollToPage and animates the pager to a fixed page. Because it carries
 * ExperimentalPagerApi, callers must opt in to that API.
 */
package app.contentdetail.ui2

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
internal class PagerScrollToPageRetry(private val state: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(page)
    }
}
