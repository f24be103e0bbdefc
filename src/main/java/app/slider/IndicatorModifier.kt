/*
 * Builds a Modifier from the stored style. None yields the base i1.k_2.b, while any other style
 * gets a color from transition.b, a width, and a y_2 pairing the two. The width is animated toward
 * its target when isIndeterminate is true and is taken directly from strokeWidth otherwise. Line
 * applies the pair through a draw modifier with d9_2, and every other style applies it as a border
 * with shape.
 */
package app.slider

import app.flow.k_2
import i1.Modifier
import kotlin.jvm.internal.Lambda
import app.movie.ui.d9_2
import app.movie.ui.o8_2
import p1.Shape
import p1.y0_2
import v.f2_2
import v.i_2
import app.login.ui.y_2
import w0.Composer
import w0.o_2
import w0.ext.*

class IndicatorModifier(
    val style: SliderStyle,
    val isIndeterminate: Boolean,
    val useStartSize: Boolean,
    val hasBorder: Boolean,
    val colors: k_2,
    val transition: o8_2,
    val size: Float,
    val strokeWidth: Float,
    val shape: Shape
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val composerImpl = composer as o_2
        composerImpl.X(2090554522)
        var result: Modifier = i1.k_2.b
        // With None, nothing from transition, colors or the widths is read, and the base is
        // returned as is.
        if (style == SliderStyle.None) {
            composerImpl.s(false)
        } else {
            val enable = isIndeterminate
            val border1 = hasBorder
            val source1 = colors
            val slider1 = transition
            composerImpl.X(1574745760)
            val color = slider1.b(enable, border1, source1, composerImpl, 0)
            // This choice only reaches the output in the animated branch, because the other branch
            // reads strokeWidth directly; with isIndeterminate false and useStartSize true, size
            // is ignored.
            val dp1 = if (useStartSize) size else strokeWidth
            val dp2 = if (enable) {
                composerImpl.X(-909097108)
                val animationSpec = th.a.I1<androidx.compose.ui.unit.Dp>(150, 0, null, 6)
                val animationSpec2 = i_2.a_2
                val animated = i_2.c(
                    b3.e_2(dp1),
                    f2_2.c,
                    animationSpec,
                    null,
                    null,
                    null,
                    composerImpl,
                    384,
                    24
                )
                composerImpl.s(false)
                animated
            } else {
                composerImpl.X(-909097010)
                val current = sc.i_2.Q(
                    b3.e_2(strokeWidth),
                    composerImpl
                )
                composerImpl.s(false)
                current
            }
            // Both branches produce a state, and its current value is read here together with the
            // color state's value to build the pair.
            val border = sc.i_2.Q(
                y_2(
                    dp2.value.a,
                    y0_2(color.value.a_2)
                ),
                composerImpl
            )
            composerImpl.s(false)
            // Line style is drawn through d9_2, every other style becomes a border
            if (style == SliderStyle.Line) {
                // The d9_2 call receives the width component and the whole pair, with 1 as its
                // last argument.
                val value = border.value
                result = androidx.compose.ui.draw.a.f(result, d9_2(value.a, value, 1))
            } else {
                val value = border.value
                result = androidx.compose.foundation.a.i(value.a, result, value.b, shape)
            }
            composerImpl.s(false)
        }
        return result
    }
}
