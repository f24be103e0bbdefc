/*
 * Suspends until the list jumps to index, shifted by scrollOffset pixels.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun LazyListState.scrollToIndex(index: Int, scrollOffset: Int) {
    scrollToItem(index, scrollOffset)
}
