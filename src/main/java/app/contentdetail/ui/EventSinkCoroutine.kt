package app.contentdetail.ui

import ai.a
import ai.b0_2
import app.programdetails.ProgramDetailEvent
import app.coroutines.selects.e0_2
import ni.Function2

/** Sends the successful purchase event to the screen's event sink. */
class EventSinkCoroutine(
    private val eventSink: ui.g_2<*>,
    completion: ei.e_2<Any?>?,
) : gi.h_2(2, completion), Function2<e0_2, ei.e_2<Any?>, Any?> {

    public override fun create(value: Any?, completion: ei.e_2<*>): ei.e_2<b0_2> {
        @Suppress("UNCHECKED_CAST")
        return EventSinkCoroutine(eventSink, completion as ei.e_2<Any?>)
    }

    /**
     * Builds a fresh instance for every call and runs it straight away, returning Unit without
     * suspending.
     */
    override fun invoke(scope: e0_2, continuation: ei.e_2<Any?>): Any? {
        val coroutine = create(scope, continuation) as EventSinkCoroutine
        val result = b0_2.a
        coroutine.invokeSuspend(result)
        return result
    }

    public override fun invokeSuspend(result: Any?): Any? {
        kotlin.jvm.internal.k_2.C(result)
        @Suppress("UNCHECKED_CAST")
        (eventSink as ni.k_2<Any?, Any?>).invoke(ProgramDetailEvent.ProcessSuccessfulPurchase)
        return b0_2.a
    }
}
