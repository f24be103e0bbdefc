/*
 * Sets the shared scrolling flag when the pager is scrolling, but never sets it back to false.
 */
package app.cyneren.ui

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState

suspend fun ScrollingStateCoroutine(pagerState: PagerState, isScrolling: MutableState<Boolean>) {
    if (pagerState.isScrollInProgress) {
        isScrolling.value = true
    }
}
