/*
 * Continuation that, on resume, keeps the result, sets the top bit of label and emits null into
 * the held FlowCollector, passing itself as the continuation.
 */
package app.prefs.store;

import kotlin.coroutines.Continuation;

import gi.c_2;

import kotlinx.coroutines.flow.FlowCollector;

public final class StartupEmitContinuationI extends c_2 {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public StartupEmitContinuationI(FlowCollector startupFlow, Continuation continuation) {
        super(continuation);
        this.flow = startupFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
