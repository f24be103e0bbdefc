/*
 * Runs one animation for a FilterValue on a snapshot of its internal state. A branch-0 MultiLambda
 * is passed as the per-frame callback; it writes mapped values back and can cancel the run early.
 * finish is called both on normal return and on cancellation.
 */
package app.ui.lazy2

import animation.AnimationFunctions
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

suspend fun runAnimation(
    filterValue: FilterValue,
    initialVelocity: Any?,
    animation: AnimationPlan,
    startTime: Long,
    block: Function1<FilterValue, *>?,
): AnimationOutcome {
    try {
        filterValue.internalState.velocityVector = filterValue.converter.toVector.invoke(initialVelocity)
        val target = animation.targetValue

        filterValue.targetValue.value = target
        filterValue.isRunning.value = true

        val current = filterValue.internalState
        val snapshot = AccountRepositoryImpl(
            current.converter,
            current.value,
            AnimationFunctions.copyVector(current.velocityVector),
            current.lastFrameTime,
            Long.MIN_VALUE,
            current.isRunning
        )

        // set by the frame callback when the value had to be clamped
        val clamped = Ref.BooleanRef()
        AnimationFunctions.animate(snapshot, animation, startTime, MultiLambda(filterValue, snapshot, block, clamped, 0))

        // The result is 1 if the callback cancelled the run because mapping changed a value, and 2
        // otherwise.
        val endReason = if (clamped.element) 1 else 2
        FilterValue.finish(filterValue)
        return AnimationOutcome(snapshot, endReason)

    } catch (e: CancellationException) {
        // finish also runs here, so a cancelled run is closed the same way as a completed one, and
        // rethrowing keeps coroutine cancellation working.
        FilterValue.finish(filterValue)
        throw e
    }


}
