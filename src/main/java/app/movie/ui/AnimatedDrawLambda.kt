/*
 * Builds a Modifier whose drawing comes from an IndicatorDrawLambda. It passes the six constructor
 * values to dd.j_2.M, reads that state's value as w.y_2, and builds the lambda from that value and
 * its a field. The composer calls W, with a fixed key, and s(false) come before and after all of
 * this work.
 */
package app.movie.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w0.ext.*

class AnimatedDrawLambda(
    val enabled: Boolean,
    val focusable: Boolean,
    state: MutableInteractionSource,
    val colors: SliderColors,
    val size: Float,
    val radius: Float,
) : (Modifier, Composer, Int) -> Modifier {
    val state: InteractionSource = state

    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // The cast throws ClassCastException unless the composer is a w0.o_2, and that same object
        // is what dd.j_2.M receives.
        val composerImpl = composer as w0.o_2
        composerImpl.W(1398930845)
        val animatedState = dd.j_2.M(enabled, focusable, state, colors, size, radius, composerImpl, 0)
        val base = Modifier
        val value = animatedState.value as w.y_2
        val thickness = IndicatorDefaults.thickness
        val progress = value.a

        // Draws the indicator from the animated value on top of a fresh modifier chain.
        val result = androidx.compose.ui.draw.a.f(base, IndicatorDrawLambda(progress, value, 0))
        composerImpl.s(false)
        return result
    }
}
