/*
 * Adapts a LazyListState (kind 0) or a LazyGridState (any other kind) to ScrollInfo, casting state
 * inside each getter, so kind must match the state passed in.
 */
package app.ui.lazy

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.semantics.CollectionInfo
import app.render.LazyGridState
import app.render.computeMaxScrollOffset
import app.ui.lazy.layout.ScrollInfo
import kotlin.math.roundToInt

class ScrollInfoAdapter(
    private val state: ScrollableState,
    private val isVertical: Boolean,
    private val kind: Int,
) : ScrollInfo {
    override val scrollOffset: Float
        get() = when (kind) {
            // Each list item counts as 500 units, so item 3 with a 40 px offset gives 3*500+40 =
            // 1540.
            0 -> ((state as LazyListState).firstVisibleItemIndex * 500 + state.scrollPosition.firstVisibleItemScrollOffset).toFloat()
            else -> ((state as LazyGridState).centralItemIndex.toLong() * state.viewportSize + (state.scrollSize * state.viewportSize).roundToInt()).toFloat()
        }

    override val maxScrollOffset: Float
        get() = when (kind) {
            0 -> (state as LazyListState).let {
                // Repeats the scrollOffset formula, so the maximum only leads the current position
                // by the 100 below.
                val offset = (it.firstVisibleItemIndex * 500 + it.scrollPosition.firstVisibleItemScrollOffset).toFloat()
                // Leave room to scroll further while more items follow
                if (it.canScrollForward) offset + 100 else offset
            }
            else -> (state as LazyGridState).let { computeMaxScrollOffset(it.layoutInfo, it.itemCount).toFloat() }
        }

    override val scrollAxisDirection: CollectionInfo
        get() = when (kind) {
            // A list reports -1 on its scrolling axis and 1 on the other, and a grid reports
            // itemCount on its scrolling axis.
            0 -> if (isVertical) CollectionInfo(-1, 1) else CollectionInfo(1, -1)
            else -> if (isVertical) CollectionInfo((state as LazyGridState).itemCount, 1) else CollectionInfo(1, (state as LazyGridState).itemCount)
        }

    override val viewportSize: Int
        get() = when (kind) {
            // Gives the height when headerItem equals Orientation.Vertical and the width
            // otherwise.
            0 -> (state as LazyListState).layoutInfo.let { if (it.headerItem == Orientation.Vertical) it.height else it.width }
            else -> (state as LazyGridState).layoutInfo.let { if (it.headerItem == Orientation.Vertical) it.viewportSize.height else it.viewportSize.width }
        }

    override val paddingSum: Int
        get() = when (kind) {
            // Subtracts the before-content padding from totalInterval, so 16 before and 48 total
            // give 32.
            0 -> (state as LazyListState).let { -it.layoutInfo.beforeContentPadding + it.layoutInfo.totalInterval }
            else -> (state as LazyGridState).let { -it.layoutInfo.minWidth + it.layoutInfo.density }
        }

    override suspend fun scrollToItem(index: Int) {
        // A list jumps directly, and a grid snaps to index with a zero offset fraction inside a
        // Default-priority scroll block.
        when (kind) {
            0 -> (state as LazyListState).scrollToItemSuspend(index)
            else -> (state as LazyGridState).let { pager ->
                pager.scroll(MutatePriority.Default) { pager.snapToPage(index, 0f) }
            }
        }
    }
}
