/*
 * Runs as a three-argument composable lambda that emits one layout node and, inside it, one
 * TickLabel per index from 0 up to count. When the composer's B() check passes and the flags show
 * no change, it only calls Q(). Otherwise it derives a state from the modifier, builds the layout
 * from m_2 and k_2 with the stored spacing, and writes the measure policy and three ambient values
 * into the node. Then it loops, and every TickLabel call gets the same stored arguments except its
 * index.
 */
package app.slider

import app.flow.l_2
import app.compose.content.f1_2
import app.compose.content.k_2
import app.compose.content.m_2
import app.coroutines.selects.f0_2
import h2.a2_2
import kotlin.jvm.internal.Lambda
import app.movie.ui.o8_2
import app.layout.h0_2
import p1.Shape
import w0.Composer
import w0.l2_2
import w0.o_2
import w0.ext.*

class IndicatorColumn(
        val modifier: l_2,
        val changed: Int,
        val spacing: Float,
        val count: Int,
        val enabled: Boolean,
        val selected: Boolean,
        val elevation: Float,
        val colors: o8_2,
        val shape: Shape,
        val textStyle: h0_2,
        val style: SliderStyle,
        val strokeWidth: Float,
        val minWidth: Float,
        val label: String,
        val changed1: Int
) : Lambda<Unit>(3), Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(content: Function2<Composer, Int, Unit>, composer: Composer, flags: Int) {
        // The skip path needs bit 4 set with bits 0 and 6 clear: flags = 16 gives 16 and 0x51 = 16
        // and may skip, while flags = 17 gives 17 and takes the else branch.
        if ((flags and 0x51) == 16 && (composer as o_2).B()) {
            (composer as o_2).Q()
        } else {
            val state1 = changed
            // Bits 10 to 12 of changed are shifted down into bits 1 to 3 and handed on, so changed
            // = 0x400 yields 2.
            val enable = f0_2.M(modifier, composer, state1 shr 9 and 0xe)
            val arrangement = b0.o_2.a
            val alignment = wc.a.O
            val layout1 = m_2(alignment, 0)
            val dp1 = spacing
            val layout2 = k_2(dp1, true, layout1)
            val composerImpl = composer as o_2
            // Layout node holding one TickLabel per index
            composerImpl.X(693286680)
            val layoutModifier = i1.k_2.b
            val measurePolicy = f1_2.a(layout2, wc.a.K, composerImpl, 0)
            composerImpl.X(-1323940314)
            val density = composerImpl.l(a2_2.f)
            val layoutDirection = composerImpl.l(a2_2.l)
            val viewConfiguration = composerImpl.l(a2_2.q)
            val constructor = g2.e_2.b
            val skippableUpdate = androidx.compose.ui.layout.a.j(layoutModifier)
            if (composerImpl.a_2 !is w0.e_2) {
                rc.d_2.C()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.j0()
            }
            composerImpl.disableReusing()
            // The measure policy and the three values read above are each passed to T with their
            // own key from g2.e_2.
            rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
            rc.d_2.T(composerImpl, density, g2.e_2.d)
            rc.d_2.T(composerImpl, layoutDirection, g2.e_2.g)
            rc.d_2.T(composerImpl, viewConfiguration, g2.e_2.h)
            composerImpl.r()
            skippableUpdate.invoke(l2_2(composerImpl), composerImpl, 0)
            composerImpl.X(2058660585)
            composerImpl.X(-678309503)
            // With count zero or below, the loop runs no times, but the layout node is still
            // emitted.
            for (index in 0 until count) {
                val state2 = enabled
                val state3 = enable.value
                val source1 = colors
                val flags1 = changed1
                val flags2 = state1 shr 18
                // The value read from the derived state goes in the second position and the
                // enabled field goes in the third. The two packed ints move bits of changed and
                // changed1 into the callee's slots; for example, changed1 = 1 contributes 1 shl 6
                // and 0x380 = 0x40 to the last one.
                TickLabel(
                    index, state3, state2, selected, elevation, source1, shape,
                    textStyle, modifier, style, strokeWidth, minWidth, label, composerImpl,
                    (flags1 shr 15 and 0x380) or (flags1 shr 18 and 0x1c00) or (0xe000 and flags1) or
                            (0x70000 and state1) or (state1 shl 6 and 0x380000) or
                            (0xe000000 and (state1 shl 15)) or (flags1 shl 18 and 0x70000000),
                    (flags2 and 0x70) or (flags2 and 0xe) or (flags1 shl 6 and 0x380)
                )
            }
            composerImpl.s(false)
            composerImpl.s(false)
            composerImpl.s(true)
            composerImpl.s(false)
            composerImpl.s(false)
        }
    }
}
