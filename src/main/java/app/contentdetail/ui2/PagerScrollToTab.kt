/*
 * Suspend effect that animates the pager to the page holding a given tab, looking the page up by
 * the tab's position in a tab list.
 */
package app.contentdetail.ui2

import app1001.common.domain.model.ContentDetailsTabType
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@ExperimentalPagerApi
internal class PagerScrollToTab(private val state: PagerState, private val tabs: List<ContentDetailsTabType>, private val tab: ContentDetailsTabType) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The target page is the tab's index in tabs. For example, a tab third in the list scrolls
        // to page 2. The list order must therefore match the pager's page order.
        state.animateScrollToPage(tabs.indexOf(tab))
    }
}
