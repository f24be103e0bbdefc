// e2: androidx.compose.ui.layout (Placeable, Placeable.PlacementScope, MeasureScope, MeasureResult, Measurable, MeasurePolicy, AlignmentLine ...) under obfuscated names.
package e2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias a = AlignmentLine
typealias o_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
typealias k0_2 = androidx.compose.ui.layout.Measurable
typealias Measurable = androidx.compose.ui.layout.Measurable
typealias l0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias m0_2 = androidx.compose.ui.layout.MeasureResult
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias n0_2 = androidx.compose.ui.layout.MeasureScope
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias p_2 = androidx.compose.ui.layout.IntrinsicMeasurable
typealias q_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates
typealias h1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
typealias i1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
typealias z0_2 = androidx.compose.ui.layout.Placeable
typealias Placeable = androidx.compose.ui.layout.Placeable
typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

/** Placeable.PlacementScope's place calls in their static (default-argument) form: scope first. */
object y0_2 {
    /** place(placeable, x, y). */
    @JvmStatic
    fun d(scope: PlacementScope?, placeable: Placeable, x: Int, y: Int) = with(scope!!) { placeable.place(x, y) }

    /** place(placeable, position) with a packed IntOffset. */
    @JvmStatic
    fun e(scope: PlacementScope?, placeable: Placeable, position: Long) =
        with(scope!!) { placeable.place(androidx.compose.ui.unit.IntOffset((position shr 32).toInt(), position.toInt())) }

    /** placeRelative(placeable, x, y). */
    @JvmStatic
    fun f(scope: PlacementScope?, placeable: Placeable, x: Int, y: Int) = with(scope!!) { placeable.placeRelative(x, y) }

    /** placeRelativeWithLayer(placeable, x, y) with the default layer block. */
    @JvmStatic
    fun g(scope: PlacementScope?, placeable: Placeable, x: Int, y: Int) =
        with(scope!!) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer(placeable, x, y, layerBlock); a null block or mask bit 3 takes the default block. */
    @JvmStatic
    fun k(scope: PlacementScope?, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>?, mask: Int) =
        with(scope!!) {
            @Suppress("UNCHECKED_CAST")
            val block = layerBlock as ((androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit)?
            if (block == null || mask and 8 != 0) placeable.placeWithLayer(x, y) else placeable.placeWithLayer(x, y, layerBlock = block)
        }
}

/** Placeable.width. */
val Placeable.a_2: Int get() = width

/** Placeable.height. */
val Placeable.b: Int get() = height

/** Measurable.measure(constraints) with packed constraints. */
fun androidx.compose.ui.layout.Measurable.O(constraints: Long): Placeable = measure(Constraints(constraints))

/** IntrinsicMeasurable.maxIntrinsicHeight. */
fun androidx.compose.ui.layout.IntrinsicMeasurable.c(width: Int): Int = maxIntrinsicHeight(width)

/** IntrinsicMeasurable.maxIntrinsicWidth. */
fun androidx.compose.ui.layout.IntrinsicMeasurable.L(height: Int): Int = maxIntrinsicWidth(height)

/** IntrinsicMeasurable.minIntrinsicHeight. */
fun androidx.compose.ui.layout.IntrinsicMeasurable.w(width: Int): Int = minIntrinsicHeight(width)

/** IntrinsicMeasurable.minIntrinsicWidth. */
fun androidx.compose.ui.layout.IntrinsicMeasurable.I(height: Int): Int = minIntrinsicWidth(height)

/** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.layout.MeasureScope.H(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as (PlacementScope) -> Unit)

/** Density.roundToPx of a Dp. */
fun Density.u(dp: Dp): Int = dp.roundToPx()

/** Density.roundToPx of a Dp held as its raw float value. */
fun Density.u(dp: Float): Int = Dp(dp).roundToPx()
