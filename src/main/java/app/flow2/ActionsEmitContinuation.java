/*
 * Saves the state of a suspended emit on a TransformingCollector and resumes that emit.
 */
package app.flow2;

import kotlin.coroutines.Continuation;

import gi.ContinuationImpl;

public final class ActionsEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public ActionsEmitContinuation(TransformingCollector collector, Continuation continuation) {
        super(continuation);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        // The resumed value travels in result, not in the null argument.
        return flow.emit((Object)null, (Continuation)this);
    }
}
