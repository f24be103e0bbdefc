/*
 * Measures one child and sizes this node so that the child's alignment line lands at a requested
 * distance from the start edge, with room left after it for the end padding. The alignment and
 * both paddings are mutable fields that are read fresh on every measure call. Whether the
 * alignment is an e2.o_2 chooses which of the placeable's two dimensions, and which constraint
 * bounds, the paddings apply to. The result carries a b_2 placement object built from the computed
 * offsets and the placeable.
 */
package app.compose.content;

import app.compose.content.b_2;

import bi.EmptyMap;

import e2.Measurable;
import e2.MeasureResult;
import e2.MeasureScope;
import e2.Placeable;

public final class AlignedPaddingNode extends i1.m_2 implements g2.x_2 {
    public e2.a alignment;
    public float endPadding;
    public float startPadding;

    public AlignedPaddingNode(e2.a alignment, float startPadding, float endPadding) {
        this.alignment = alignment;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope $this$measure, Measurable measurable, long constraints) {
        e2.a alignment2 = this.alignment;
        float startPadding2 = this.startPadding;
        float endPadding2 = this.endPadding;
        // The child is measured with constraints derived from the incoming ones, using a different
        // final argument for each alignment kind, so the padding axis is handled by this node
        // rather than by the child.
        long childConstraints = alignment2 instanceof e2.o_2 ? b3.a.a(constraints, 0, 0, 0, 0, 11) : b3.a.a(constraints, 0, 0, 0, 0, 14);
        Placeable placeable = measurable.O(childConstraints);
        int alignmentLinePosition = placeable.J(alignment2);
        // A missing line position of Integer.MIN_VALUE is treated as offset 0; left as it is,
        // startSpace minus it would overflow.
        if (alignmentLinePosition == Integer.MIN_VALUE) {
            alignmentLinePosition = 0;
        }
        int placeableSize = alignment2 instanceof e2.o_2 ? placeable.b : placeable.a_2;
        int layoutSize = alignment2 instanceof e2.o_2 ? b3.a.g(constraints) : b3.a.h(constraints);
        // A padding equal to Float.NaN (by b3.e_2.a) counts as unset and contributes 0 pixels.
        int startSpace = !b3.e_2.a(startPadding2, Float.NaN) ? $this$measure.u(startPadding2) : 0;
        // Example: startSpace 24 with the line at 10 passes 14 to lb.a.j, bounded by 0 and the
        // free space layoutSize - placeableSize.
        int startPadding3 = lb.a.j(startSpace - alignmentLinePosition, 0, layoutSize - placeableSize);
        int endPaddingPx = !b3.e_2.a(endPadding2, Float.NaN) ? $this$measure.u(endPadding2) : 0;
        // Example: end padding 20, child size 30, line at 10 gives 20 - 30 + 10 = 0. The bound on
        // the next line also subtracts the space already used at the start.
        int endSpace = (endPaddingPx - placeableSize) + alignmentLinePosition;
        int endPadding3 = lb.a.j(endSpace, 0, (layoutSize - placeableSize) - startPadding3);
        // On the padding axis the size is the child plus both paddings, but never less than the
        // value b3.a takes from the constraints. On the other axis the child's size is used
        // unchanged.
        int measuredW = alignment2 instanceof e2.o_2 ? placeable.a_2 : Math.max((placeable.a_2 + startPadding3) + endPadding3, b3.a.j(constraints));
        int measuredH = alignment2 instanceof e2.o_2 ? Math.max((placeable.b + startPadding3) + endPadding3, b3.a.i(constraints)) : placeable.b;
        b_2 alignedPlacement = new b_2(alignment2, startPadding2, startPadding3, measuredW, endPadding3, placeable, measuredH);
        return $this$measure.H(measuredW, measuredH, EmptyMap.a, alignedPlacement);
    }
}
