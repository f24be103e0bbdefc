/*
 * Suspends while the pager animates to the given page.
 */
package app.cyneren.ui

import com.google.accompanist.pager.PagerState

suspend fun ScrollToPageCoroutine(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
