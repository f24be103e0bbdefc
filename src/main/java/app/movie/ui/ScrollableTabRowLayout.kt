/*
 * Places a scrollable tab row during layout: tabs go left to right from startOffset, and each
 * one's position is recorded in dp. The divider is then subcomposed under its slot, followed by
 * the indicator, which receives the recorded positions. Finally the row scrolls to centre the
 * selected tab, but only when the selection differs from the index kept in scrollState.c.
 */
package app.movie.ui

import androidx.compose.material.ScrollableTabData
import androidx.compose.material.TabPosition
import androidx.compose.material.TabSlots
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ScrollableTabRowLayout(
    private val startOffset: Int,
    private val tabs: ArrayList<Placeable>,
    private val measureScope: SubcomposeMeasureScope,
    private val tabContent: @Composable () -> Unit,
    private val scrollState: ScrollableTabData,
    private val selectedIndex: Int,
    private val viewportWidth: Constraints,
    private val indicatorWidth: Ref.IntRef,
    private val indicatorOffset: Ref.IntRef,
    private val indicatorContent: @Composable (List<TabPosition>) -> Unit,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        val tabPositions = ArrayList<TabPosition>()
        // With startOffset 10 and tab widths 50 and 70 px, the tabs land at x = 10 and 60, and the
        // recorded positions are those values converted to dp.
        var currentOffset = startOffset
        for (measurable in tabs) {
            with(layout) { measurable.placeRelative(currentOffset, 0) }
            tabPositions.add(
                TabPosition(
                    with(measureScope) { currentOffset.toDp() },
                    with(measureScope) { measurable.width.toDp() }
                )
            )
            currentOffset += measurable.width
        }

        // Each divider is measured exactly indicatorWidth wide, keeping the viewport's height
        // limits with a zero minimum, and placed so its bottom edge sits at indicatorOffset.
        measureScope.subcompose(TabSlots.Divider, tabContent).forEach {
            val placeable = it.measure(
                viewportWidth.copy(
                    minWidth = indicatorWidth.element,
                    maxWidth = indicatorWidth.element,
                    minHeight = 0
                )
            )
            with(layout) { placeable.placeRelative(0, indicatorOffset.element - placeable.height) }
        }
        measureScope.subcompose(TabSlots.Indicator) {
            indicatorContent(tabPositions)
        }.forEach {
            with(layout) {
                // The indicator gets a fixed indicatorWidth by indicatorOffset box at the origin,
                // so it can draw anywhere over the tabs using the positions passed in.
                it.measure(Constraints.fixed(indicatorWidth.element, indicatorOffset.element))
                    .placeRelative(0, 0)
            }
        }
        // scrollState.c stores the last handled index, so repeated placement passes with the same
        // selection do not restart the scroll.
        if (scrollState.c == null || scrollState.c != selectedIndex) {
            scrollState.c = selectedIndex
            // An out-of-range index gives null and no scroll, though c is still updated; a
            // non-null result also means the list is not empty, so last() below is safe to call.
            val selectedTab = tabPositions.getOrNull(selectedIndex)
            if (selectedTab != null) {
                val lastTab = tabPositions.last()
                // Worked case: the last tab ends at 400 px with startOffset 10, giving totalWidth
                // 410; maxValue 110 gives visibleWidth 300. A tab at left 200 and width 60 gives
                // 200 - (150 - 30) = 80, which is clamped into [0, 110] and stays 80.
                val totalWidth = with(measureScope) { (lastTab.left + lastTab.width).roundToPx() } + startOffset
                val scroller = scrollState.a
                val visibleWidth = totalWidth - scroller.maxValue
                val centeredOffset = with(measureScope) {
                    selectedTab.left.roundToPx() - (visibleWidth / 2 - selectedTab.width.roundToPx() / 2)
                }
                val availableSpace = totalWidth - visibleWidth
                val targetOffset = centeredOffset.coerceIn(0, if (availableSpace < 0) 0 else availableSpace)
                // The animation is skipped when the scroll already sits at the target; otherwise
                // it is launched from scrollState.b, because placement itself cannot wait for it.
                if (scroller.value != targetOffset) {
                    scrollState.b.launch {
                        scroller.animateScrollTo(targetOffset)
                    }
                }
            }
        }
    }
}
