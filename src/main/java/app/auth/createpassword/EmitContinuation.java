/*
 * Resumption frame for DispatchingCollector.emit: invokeSuspend saves the value it was resumed
 * with in result, flags label, and calls emit again, passing a null value and this same frame.
 */
package app.auth.createpassword;

import app.flow.DispatchingCollector;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final DispatchingCollector collector;

    public EmitContinuation(DispatchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
