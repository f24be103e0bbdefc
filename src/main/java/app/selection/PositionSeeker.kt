/*
 * When run as a coroutine block, animates the given animator to the packed offset using
 * AnimationDefaults.SPEC.
 */
package app.selection

import animation.ValueAnimator
import geometry.PackedOffset
import kotlinx.coroutines.CoroutineScope

class PositionSeeker(
    private val animator: ValueAnimator,
    private val offset: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.animateTo(PackedOffset(offset), AnimationDefaults.SPEC)
    }
}
