/*
 * Measures content under constraints rebuilt from intrinsicSize and enforceIncoming, then reports
 * a size from the placeable's dimensions and the incoming constraints.
 */
package app.compose.content

import ni.Function2
import e2.H
import e2.O
import e2.a_2
import e2.b
import b3.g
import b3.h
import b3.i
import b3.j

class IntrinsicSizeModifier(
    var intrinsicSize: Int,
    var enforceIncoming: Boolean,
    var inspectorInfo: Function2<*, *, *>,
) : i1.m_2(), g2.x_2 {
    // Drops the minimum on each axis that intrinsicSize does not keep; enforceIncoming also lifts that axis's maximum.
    override fun measure_3p2s80s(measureScope: e2.n0_2, measurable: e2.k0_2, constraints: Long): e2.m0_2 {
        // The four values go to l_2.a in this order. For example, intrinsicSize 1 with
        // enforceIncoming true gives (j, h, 0, Int.MAX_VALUE), and intrinsicSize 2 with
        // enforceIncoming true gives (0, Int.MAX_VALUE, i, g). With enforceIncoming false, h and g
        // are always kept.
        val height = if (intrinsicSize == 1) b3.a.j(constraints) else 0
        val width = if (intrinsicSize != 1 && enforceIncoming) Int.MAX_VALUE else b3.a.h(constraints)
        val height1 = if (intrinsicSize == 2) b3.a.i(constraints) else 0
        val width1 = if (intrinsicSize == 2 || !enforceIncoming) b3.a.g(constraints) else Int.MAX_VALUE
        val placeable = measurable.O(kotlin.jvm.internal.l_2.a(height, width, height1, width1))
        // Each reported dimension passes the placeable's a_2 or b to lb.a.j with the matching pair
        // of incoming bounds.
        val width2 = lb.a.j(placeable.a_2, b3.a.j(constraints), b3.a.h(constraints))
        val height2 = lb.a.j(placeable.b, b3.a.i(constraints), b3.a.g(constraints))
        return measureScope.H(width2, height2, bi.x_2.a, g1_2(this, width2, placeable, height2, measureScope))
    }
}
