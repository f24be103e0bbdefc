/*
 * Holds one animated value whose target is picked from four floats by the runtime type of an
 * a0.j_2 state, with defaultValue for null or any other type. animateTo moves toward the target of
 * a new state, and snapTo re-applies the target of the current state after the floats change.
 */
package app.movie.ui

import b3.a
import v.d
import v.f

class FloatAnimatableState(
    @JvmField var defaultValue: Float,
    @JvmField var firstValue: Float,
    @JvmField var secondValue: Float,
    @JvmField var thirdValue: Float,
) {

    @JvmField
    val animationState: v.e_2 = v.e_2(
        b3.e_2(defaultValue),
        v.f2_2.c,
        null, 12,
    )

    @JvmField
    var currentState: a0.j_2? = null

    @JvmField
    var pendingState: a0.j_2? = null

    suspend fun animateTo(attrs: a0.j_2?) {
        val capture = animationState
        val res = when (attrs) {
            is a0.n_2 -> firstValue
            is a0.h_2 -> secondValue
            is a0.d_2 -> thirdValue
            else -> defaultValue
        }
        currentState = attrs
        // currentState is set before the animation and pendingState in finally, so both end on
        // attrs even if the animation is cancelled; an equal value skips
        // InteractionAnimations.animate, which otherwise receives the previous pendingState.
        try {
            if (!b3.e_2.a((capture.d() as b3.e_2).a, res)) {
                val pending = pendingState
                InteractionAnimations.animate(capture, res, pending, attrs)
            }
        } finally {
            pendingState = attrs
        }
    }

    suspend fun snapTo() {
        val d = when (currentState) {
            is a0.n_2 -> firstValue
            is a0.h_2 -> secondValue
            is a0.d_2 -> thirdValue
            else -> defaultValue
        }
        val value = (animationState.d() as b3.e_2).a
        if (b3.e_2.a(value, d)) {
            return
        }
        try {
            animationState.f(b3.e_2(d))
        } finally {
            pendingState = currentState
        }
    }
}
