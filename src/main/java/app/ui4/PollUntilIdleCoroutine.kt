/*
 * Runs a restricted suspend lambda on a b2.l0_2 receiver as an explicit state machine. It first
 * gets a b2.r_2 from y.o3_2.c and calls onDown. It then awaits pointer events until an event has
 * no change that matches that first change by b2.q_2.a on field a with d set, and at that point it
 * calls onUp and finishes. viewModel and flow carry the receiver and the first change across each
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui4

import b2.a
import b2.c
import b2.d
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.jvm.functions.Function2

class PollUntilIdleCoroutine(
    val callbacks: DragObserver,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<b2.l0_2, Continuation<Unit>, Any?> {
    var flow: b2.r_2? = null
    /**
     * label is 0 before the first run, 1 while waiting on y.o3_2.c and 2 while waiting on
     * awaitPointerEvent. Any other value makes invokeSuspend throw.
     */
    var label = 0
    var viewModel: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PollUntilIdleCoroutine(callbacks, completion as Continuation<Any?>).also {
            it.viewModel = value
        }
    }

    override fun invoke(p1: b2.l0_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PollUntilIdleCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current: b2.r_2
        val model: b2.l0_2
        var next: Any?
        if (label == 0) {
            result.getOrThrow()
            model = viewModel as b2.l0_2
            // The locals are written back to fields before each suspension, so that a resumed call
            // can rebuild them from its label.
            viewModel = model
            label = 1
            val state = y.o3_2.c(model, null, this, 2)
            if (state == suspended) {
                return suspended
            }
            current = state as b2.r_2
        } else if (label == 1) {
            model = viewModel as b2.l0_2
            current = result.getOrThrow() as b2.r_2
        } else if (label == 2) {
            current = flow as b2.r_2
            model = viewModel as b2.l0_2
            next = result.getOrThrow()
            return pollLoop(model, current, next, suspended)
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val position = current.c
        callbacks.onDown()
        viewModel = model
        flow = current
        label = 2
        // If the event is ready at once the loop runs straight away. Otherwise the event arrives
        // later as result on the label 2 path.
        next = b2.awaitPointerEvent(model, this)
        if (next == suspended) {
            return suspended
        }
        return pollLoop(model, current, next, suspended)
    }

    // Keeps reading events until the pointer that went down is no longer pressed.
    private fun pollLoop(model: b2.l0_2, current: b2.r_2, initial: Any?, suspended: Any?): Any? {
        var next = initial
        do {
            // Each event must be a b2.k_2 whose a is the list of changes.
            val items = (next as b2.k_2).a as List<*>
            var found = false
            for (item in items) {
                val change = item as b2.r_2
                if (b2.q_2.a(change.a, current.a) && change.d) {
                    found = true
                    break
                }
            }
            // An event with no matching change, including one with an empty list, ends the
            // coroutine.
            if (!found) {
                callbacks.onUp()
                return Unit
            }
            viewModel = model
            flow = current
            label = 2
            next = b2.awaitPointerEvent(model, this)
        } while (next != suspended)
        return suspended
    }
}
