/*
 * Measures lazy-list items by index. For each item it fetches the key and content type from
 * itemProvider, gets the placeables from the density scope, and wraps them with the layout
 * settings into a c0.w_2. The child constraint is built once, at construction, from the incoming
 * constraints, and reverseLayout picks which axis is kept.
 */
package app.ui.lazy

import e0.n0_2
import e0.o0_2
import e0.p0
import e0.q0
import b3.g
import b3.h

class LazyItemMeasurer(
    constraints: Long,
    val reverseLayout: Boolean,
    val itemProvider: c0.n_2,
    val density: n0_2,
    val itemCount: Int,
    val spacing: Int,
    val alignment: i1.a,
    val arrangement: i1.b_2,
    val vertical: Boolean,
    val contentPadding: Int,
    val mainAxisSize: Int,
    val layoutMode: Long,
    val itemsProvider: c0.f0_2,
) : q0 {

    val measureScope: n0_2 = density

    // The axis not taken from the incoming constraints is left at Int.MAX_VALUE.
    val constraint: Long = kotlin.jvm.internal.l_2.b(
        if (reverseLayout) b3.a.h(constraints) else Int.MAX_VALUE,
        if (!reverseLayout) b3.a.g(constraints) else Int.MAX_VALUE,
        5,
    )

    /**
     * Lane and span are ignored; only index and constraints reach measureItem.
     */
    override fun a(index: Int, lane: Int, span: Int, constraints: Long): p0 = measureItem(index, constraints)

    fun measureItem(index: Int, constraint: Long): c0.w_2 {
        val key = itemProvider.c(index)
        val contentType = itemProvider.d(index)
        val placeables = (measureScope as o0_2).a(index, constraint)

        // Only the last item drops its trailing spacing: with itemCount 5 and spacing 8, index 4
        // gets 0 and indexes 0 to 3 get 8.
        val mainAxisSpacing = if (index == itemCount - 1) 0 else spacing
        return c0.w_2(
            index,
            placeables,
            reverseLayout,
            alignment,
            arrangement,
            (density as o0_2).getLayoutDirection(),
            vertical,
            contentPadding,
            mainAxisSize,
            mainAxisSpacing,
            layoutMode,
            key,
            contentType,
            itemsProvider.n,
            constraint,
        )
    }

    companion object {
        /** Measures the item with the measurer's own child constraints. */
        @JvmStatic
        fun measureAt(measurer: LazyItemMeasurer, index: Int): c0.w_2 =
            measurer.measureItem(index, measurer.constraint)
    }
}
