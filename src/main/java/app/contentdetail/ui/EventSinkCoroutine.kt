/*
 * Coroutine body that, when resumed successfully, calls eventSink with ProgramDetailEvents. create
 * builds a fresh instance bound to a new completion, and invoke uses that instance to run
 * invokeSuspend at once with a success result instead of suspending.
 */
package app.contentdetail.ui

import ai.a
import ai.b0_2
import app.programdetails.ProgramDetailEvents
import app.coroutines.selects.e0_2
import ni.Function2

/** Sends the successful purchase event to the screen's event sink. */
class EventSinkCoroutine(
    private val eventSink: ui.g_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : gi.h_2(2, completion), Function2<e0_2, kotlin.coroutines.Continuation<Any?>, Any?> {

    public override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return EventSinkCoroutine(eventSink, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: e0_2, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val coroutine = create(scope, continuation) as EventSinkCoroutine
        val result = b0_2.a
        coroutine.invokeSuspend(Result.success(result))
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed Result is rethrown here, so the sink is called only on success.
        result.getOrThrow()
        @Suppress("UNCHECKED_CAST")
        (eventSink as ni.k_2<Any?, Any?>).invoke(ProgramDetailEvents)
        return b0_2.a
    }
}
