/*
 * Measures content with start, top, end and bottom padding subtracted from the incoming
 * constraints, then reports the content size plus that padding.
 */
package app.compose.content

import e2.H
import e2.O
import e2.a_2
import e2.b
import e2.u

class PaddingModifier(
    var start: Float,
    var top: Float,
    var end: Float,
    var bottom: Float,
    var rtlAware: Boolean,
) : i1.m_2(), g2.x_2 {
    // Measures the content inside constraints shrunk by the padding, then grows the size back by it.
    override fun measure_3p2s80s(measureScope: e2.n0_2, measurable: e2.k0_2, constraints: Long): e2.m0_2 {
        // For example, if u gives 16 for start and 8 for end, horizontal is 24. The content gets
        // constraints offset by -24, and the reported width is the placeable's a_2 plus 24, passed
        // through y with constraints.
        val horizontal = measureScope.u(start) + measureScope.u(end)
        val vertical = measureScope.u(top) + measureScope.u(bottom)
        val placeable = measurable.O(
            kotlin.jvm.internal.l_2.b0(horizontal.unaryMinus(), vertical.unaryMinus(), constraints),
        )
        return measureScope.H(
            kotlin.jvm.internal.l_2.y(placeable.a_2 + horizontal, constraints),
            kotlin.jvm.internal.l_2.x(placeable.b + vertical, constraints),
            bi.x_2.a,
            g.c_2(this, 4, placeable, measureScope),
        )
    }
}
