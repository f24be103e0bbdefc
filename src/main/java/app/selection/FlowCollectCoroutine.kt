/*
 * Observes a state holder as a flow and hands each emitted value to an animation collector bound
 * to the given animator and the running coroutine scope.
 */
package app.selection

import animation.ValueAnimator
import collectors.AnimationCollector
import kotlinx.coroutines.CoroutineScope
import runtime.ValueHolder
import state.StateHelpers
import values.StateReader

class FlowCollectCoroutine(
    private val stateHolder: ValueHolder,
    private val item: ValueAnimator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StateHelpers.observe(StateReader(stateHolder, 5)).collect(AnimationCollector(2, item, scope))
    }
}
