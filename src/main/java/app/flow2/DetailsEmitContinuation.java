/*
 * Continuation that records the outcome and label of a suspended DispatchingCollector emit and
 * re-enters that emit on resumption.
 */
package app.flow2;

import app.flow.DispatchingCollector;

import kotlin.coroutines.Continuation;

import gi.ContinuationImpl;

public final class DetailsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector flow;

    public DetailsEmitContinuation(DispatchingCollector collector, Continuation continuation) {
        super(continuation);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the top bit while leaving the other bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return flow.emit((Object)null, (Continuation)this);
    }
}
