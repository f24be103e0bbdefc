/*
 * Sizes a box-like layout to its largest child and shares that size through
 * sizeState.measuredSize. measure() measures each child, takes the maximum width and height,
 * stores it, then hands the placeables to ChildrenLambda for placement. The intrinsic queries
 * return the largest child value, or 0 when there are no children.
 */
package app.compose.screens

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * Measures all children with the same constraints and takes the size of the largest one.
 * The measured size is stored in [sizeState] on lookahead passes, and on regular passes
 * only until the first lookahead pass has happened.
 */
class BoxMeasurePolicy(
    val sizeState: BoxSizeState,
) : MeasurePolicy {
    /**
     * Set on the first lookahead pass and never cleared; from then on, only lookahead passes
     * update measuredSize.
     */
    var measuredOnce = false

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        if (measurables.isEmpty()) return 0
        return measurables.maxOfOrNull { it.maxIntrinsicHeight(width) } ?: 0
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        if (measurables.isEmpty()) return 0
        return measurables.maxOfOrNull { it.maxIntrinsicWidth(height) } ?: 0
    }

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Each child gets the parent's constraints unchanged, so any child may take the full
        // allowed size.
        val placeables = measurables.map { it.measure(constraints) }

        // Width and height may come from different children: children of 100x20 and 40x60 give
        // 100x60, and no children gives 0x0.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0

        if (isLookingAhead) {
            measuredOnce = true
            sizeState.measuredSize.value = IntSize(width, height)
        } else if (!measuredOnce) {
            sizeState.measuredSize.value = IntSize(width, height)
        }

        // Kind 0 places each child at (0, 0) through y0_2.d, so the children overlap.
        return layout(width, height, emptyMap(), ChildrenLambda(placeables, 0) as Placeable.PlacementScope.() -> Unit)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int {
        if (measurables.isEmpty()) return 0
        return measurables.maxOfOrNull { it.minIntrinsicHeight(width) } ?: 0
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int {
        if (measurables.isEmpty()) return 0
        return measurables.maxOfOrNull { it.minIntrinsicWidth(height) } ?: 0
    }
}
