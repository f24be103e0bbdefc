/*
 * Suspend lambda whose body passes LogMainScreenEvent.INSTANCE to its callback once per run and
 * completes with Unit. invoke builds a new instance through create, which keeps the same callback
 * and takes the given continuation, and then runs invokeSuspend on it directly. The e0_2 argument
 * and the incoming Result are never read.
 */
package app.home.screen

import activation.LogMainScreenEvent
import app.coroutines.selects.e0_2
import kotlin.coroutines.Continuation
import gi.SuspendLambda

class CallbackSuspendLambda(
    val callback: Function1<LogMainScreenEvent, Unit>,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    Function2<e0_2, Continuation<Unit>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CallbackSuspendLambda(
            callback,
            completion as Continuation<Unit>
        )
    override fun invoke(p1: e0_2, p2: Continuation<Unit>): Any {
        (create(p1, p2) as CallbackSuspendLambda)
            .invokeSuspend(Result.success(Unit))
        return Unit
    }
    override fun invokeSuspend(p1: Result<Any?>): Any? {
        callback.invoke(
            LogMainScreenEvent
                .INSTANCE)
        return Unit
    }
}
