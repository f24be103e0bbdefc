/*
 * Turns a cell width and height into a measure result. It adds fixed offsets to each, passes each
 * sum with the constraint through l_2.y and l_2.x, and calls H on the density scope with the
 * placement callback.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.lazy

import e0.H
import e0.n0_2
import e0.o0_2
import e2.m0_2

class SpanMeasureLambda(
    val density: n0_2,
    val constraint: Long,
    val offsetX: Int,
    val offsetY: Int,
    val kind: Int,
) : Function3<Int, Int, Function1<Any, Unit>, m0_2> {

    /**
     * Both kind branches are identical, so kind does not change the result; for example, widthCell
     * 100 with offsetX 16 sends 116 to l_2.y.
     */
    override fun invoke(widthCell: Int, heightCell: Int, placement: Function1<Any, Unit>): m0_2 = when (kind) {
        0 -> {
            val measurePlacement = bi.x_2.a
            val width = kotlin.jvm.internal.l_2.y(widthCell + offsetX, constraint)
            val height = kotlin.jvm.internal.l_2.x(heightCell + offsetY, constraint)
            (density as o0_2).H(width, height, measurePlacement, placement)
        }
        else -> {
            val measurePlacement = bi.x_2.a
            val width = kotlin.jvm.internal.l_2.y(widthCell + offsetX, constraint)
            val height = kotlin.jvm.internal.l_2.x(heightCell + offsetY, constraint)
            (density as o0_2).H(width, height, measurePlacement, placement)
        }
    }
}
