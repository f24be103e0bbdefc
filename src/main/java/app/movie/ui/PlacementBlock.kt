/*
 * Places the rows measured by FlowRowMeasurePolicy. For each row it computes horizontal offsets
 * with a fixed arrangement, then places every child at its offset and at the row's top y.
 */
package app.movie.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEachIndexed

class PlacementBlock(
    val rowChildren: List<List<Placeable>>,
    val measureScope: MeasureScope,
    val spacing: Dp,
    val mainAxisSize: Int,
    val rowCrossSizes: List<Int>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        rowChildren.fastForEachIndexed { rowIndex, rowPlaceables ->
            val mainAxisArranger = b0.o_2.d

            // Each entry is a child's width plus the spacing after it, except for the last child,
            // so the gaps count as part of the child sizes. For example, widths 40 and 40 with 8px
            // spacing give 48 and 40.
            val mainAxisSpacings = IntArray(rowPlaceables.size) {
                rowPlaceables[it].width +
                    (if (it < rowPlaceables.lastIndex) with(measureScope) { spacing.roundToPx() } else 0)
            }

            // arrange fills this in place with each child's x position within mainAxisSize.
            val arrangedChildOffsets = IntArray(mainAxisSpacings.size) { 0 }

            with(mainAxisArranger) {
                measureScope.arrange(
                    mainAxisSize,
                    mainAxisSpacings,
                    arrangedChildOffsets,
                )
            }
            rowPlaceables.fastForEachIndexed { idx, rowChild ->
                with(placementScope) {
                    rowChild.place(
                        arrangedChildOffsets[idx],
                        rowCrossSizes[rowIndex]
                    )
                }
            }
        }
    }
}
