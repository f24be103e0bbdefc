/*
 * Jumps the pager to page 0 without animation unless a scroll has been flagged as in progress.
 */
package app.cyneren.ui

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

suspend fun ScrollToFirstPageCoroutine(pagerState: PagerState, isScrolling: MutableState<Boolean>) {
    if (!isScrolling.value) {
       pagerState.scrollToPage(0)
    }
}
