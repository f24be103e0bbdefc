/*
 * Resumes TransformingCollector.emit after it suspends: invokeSuspend saves the resumed result,
 * sets the sign bit of label, and calls emit again with this same continuation.
 */
package app.container;

import app.flow2.TransformingCollector;

public final class EmitContinuation extends gi.c_2 {
    public int label;
    public Object result;
    public final TransformingCollector flow;

    public EmitContinuation(TransformingCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
