/*
 * Implements a suspend lambda on a b2.y_2 receiver that builds a LaunchPairCoroutine2 from that
 * receiver, the callbacks and the store. It awaits po.b_2.N on it once and then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import gi.SuspendLambda
import kotlin.jvm.functions.Function2

class RunSessionCoroutine(
    val callbacks: DragObserver,
    val store: n0.q0,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<b2.y_2, Continuation<Unit>, Any?> {
    /**
     * label is 0 before the call and 1 while suspended in po.b_2.N. Resuming with any other value
     * throws.
     */
    var label = 0
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = RunSessionCoroutine(callbacks, store, completion as Continuation<Any?>)
        // The receiver is kept in a field because invokeSuspend receives only the result, so this
        // is where the body reads it from.
        created.pointerScope = value
        return created
    }

    override fun invoke(p1: b2.y_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RunSessionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume the result is only checked: a failure from po.b_2.N is rethrown here, and
            // success completes with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = pointerScope as b2.y_2
            val inner = LaunchPairCoroutine2(scope, callbacks, store, null)
            label = 1
            if (po.b_2.N(inner, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
