/*
 * Holds the suspended state of a DispatchingCollector.emit call and re-enters emit when resumed.
 */
package subscription.manage;

import app.flow.DispatchingCollector;

import kotlin.coroutines.Continuation;

import gi.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final DispatchingCollector flow;
    public int label;
    public Object result;

    public EmitContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.flow = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps its lower bits, then calls emit again with a
        // null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
