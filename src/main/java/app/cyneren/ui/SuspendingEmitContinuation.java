/*
 * Holds the state of a suspended TransformingCollector.emit call. On resumption it stores the
 * result, flags label and calls emit again with itself, so emit can continue from the saved point.
 */
package app.cyneren.ui;

import app.flow2.TransformingCollector;

import kotlin.coroutines.Continuation;

import gi.ContinuationImpl;

public final class SuspendingEmitContinuation extends ContinuationImpl {
    /**
     * result and label are public so that emit can read and update them across suspensions; label
     * starts at zero.
     */
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public SuspendingEmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the continuation itself carries the stored result and
        // label that emit needs.
        return this.flow.emit(null, this);
    }
}
