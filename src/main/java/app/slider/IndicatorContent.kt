/*
 * Holds every argument of one Slider call so that the same call can be made again later with a
 * fresh composer.
 */
package app.slider

import app.flow.l_2
import i1.Modifier
import app.ui4.i1_2
import app.ui4.j1_2
import kotlin.jvm.internal.Lambda
import app.movie.ui.o8_2
import app.layout.h0_2
import p1.Shape
import u2.o0_2
import w0.Composer

/**
 * Fields follow Slider's parameter order, with changed, changed1 and defaults as the trailing int
 * flags, and only changed is altered on replay.
 */
class IndicatorContent(
        val label: String,
        val modifier: Modifier,
        val flags: Int,
        val variant: SliderStyle,
        val minWidth: Float,
        val maxWidth: Float,
        val content: Function2<Composer, Int, Unit>,
        val enabled: Boolean,
        val textStyle: h0_2,
        val selected: Boolean,
        val icon: o0_2,
        val colors: j1_2,
        val elevation: i1_2,
        val padding: l_2,
        val shape: Shape,
        val transition: o8_2,
        val strokeWidth: Float,
        val trackWidth: Float,
        val changed: Int,
        val changed1: Int,
        val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Calls Slider again with the stored arguments, setting bit 1 of the changed flags
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The or 1 turns on the lowest bit whatever was stored, so changed = 6 is passed as 7,
        // while changed1 and defaults pass through as they are.
        Slider(
            label, modifier, flags, variant, minWidth, maxWidth, content,
            enabled, textStyle, selected, icon, colors, elevation, padding,
            shape, transition, strokeWidth, trackWidth,
            composer, changed or 1, changed1, defaults
        )
    }
}
