/*
 * Implements a suspend lambda that ignores its CoroutineScope receiver. It calls y.o3_2.d with the
 * captured b2.y_2 scope and a GestureCallback built from the store with kind 1, and it finishes
 * once that call returns. LaunchPairCoroutine2 hands it to th.a.U0 as the second of its two
 * coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import gi.SuspendLambda
import kotlin.jvm.functions.Function2

class SessionRefreshCoroutine(
    val scope: b2.y_2,
    val store: n0.q0,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The receiver value is discarded because the body uses only the captured scope and store.
        return SessionRefreshCoroutine(scope, store, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SessionRefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // After a resume, a failure from y.o3_2.d surfaces through getOrThrow, and success
            // ends with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val action = GestureCallback(store, 1)
            label = 1
            if (y.o3_2.d(scope, null, action, this, 7) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
