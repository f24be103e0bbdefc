package app.movie.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/**
 * Moves an elevation [Animatable] to a new target when the active interaction changes: entering an
 * interaction uses the short incoming tween, leaving one the outgoing tween, and a change with no
 * recognised interaction on either side jumps straight to the target.
 */
object InteractionAnimations {
    private val incomingSpec = TweenSpec<Dp>(durationMillis = 120, easing = FastOutSlowInEasing)
    private val outgoingSpec = TweenSpec<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
    private val hoveredOutgoingSpec = TweenSpec<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))

    /** [target] is the elevation in dp; [from] is the interaction being left, [to] the one entered. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animate(animatable: Animatable<*, *>, target: Float, from: Interaction?, to: Interaction?) {
        val elevation = animatable as Animatable<Dp, AnimationVector1D>
        val spec: AnimationSpec<Dp>? = when {
            to != null -> incoming(to)
            from != null -> outgoing(from)
            else -> null
        }
        if (spec != null) {
            elevation.animateTo(Dp(target), spec)
        } else {
            elevation.snapTo(Dp(target))
        }
    }

    private fun incoming(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
        is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> incomingSpec
        else -> null
    }

    private fun outgoing(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
        is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> outgoingSpec
        is HoverInteraction.Enter -> hoveredOutgoingSpec
        else -> null
    }
}
