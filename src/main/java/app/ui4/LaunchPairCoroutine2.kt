/*
 * Implements a suspend lambda on a CoroutineScope receiver that hands two coroutines to th.a.U0 in
 * that scope. The first is an ObserveGesturesCoroutine built from the callbacks and the second a
 * SessionRefreshCoroutine built from the store, and both share the captured b2.y_2 scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui4

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import gi.SuspendLambda
import kotlin.jvm.functions.Function2

class LaunchPairCoroutine2(
    val scope: b2.y_2,
    val callbacks: DragObserver,
    val store: n0.q0,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var `value`: Any? = null

    /**
     * create builds a fresh instance with the same captured values and keeps the receiver in
     * value, where invokeSuspend reads it back.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = LaunchPairCoroutine2(scope, callbacks, store, completion as Continuation<Any?>)
        created.`value` = value
        return created
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val created = create(p1, p2) as LaunchPairCoroutine2
        created.invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * The body never returns COROUTINE_SUSPENDED, so it always completes in a single pass and
     * ignores what U0 returns.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val scopeValue = `value` as CoroutineScope
        // Both jobs run side by side in the same scope.
        th.a.U0(scopeValue, null, 4, ObserveGesturesCoroutine(scope, callbacks, null), 1)
        th.a.U0(scopeValue, null, 4, SessionRefreshCoroutine(scope, store, null), 1)
        return Unit
    }
}
