/*
 * Captures every argument of one TickLabel call so that the call can be replayed with a new
 * composer, with changed ORed with 1 (0 becomes 1) and defaults passed as stored.
 */
package app.slider

import app.flow.l_2
import kotlin.jvm.internal.Lambda
import app.movie.ui.o8_2
import app.layout.h0_2
import p1.Shape
import w0.Composer

/**
 * IndicatorColumn fills colors with its l_2 modifier, because that value sits in this ninth
 * position.
 */
class IndicatorWrapper(
        val index: Int,
        val enabled: Boolean,
        val checked: Boolean,
        val selected: Boolean,
        val elevation: Float,
        val source: o8_2,
        val shape: Shape,
        val textStyle: h0_2,
        val colors: l_2,
        val style: SliderStyle,
        val strokeWidth: Float,
        val minWidth: Float,
        val label: String,
        val changed: Int,
        val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Calls TickLabel again with the stored arguments, setting bit 1 of the changed flags
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        TickLabel(
            index, enabled, checked, selected, elevation, source, shape,
            textStyle, colors, style, strokeWidth, minWidth, label,
            composer, changed or 1, defaults
        )
    }
}
