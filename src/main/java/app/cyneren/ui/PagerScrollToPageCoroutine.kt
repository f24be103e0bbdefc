/*
 * Suspends while the accompanist pager animates its scroll to the given page.
 */
package app.cyneren.ui

import com.google.accompanist.pager.PagerState

suspend fun scrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
