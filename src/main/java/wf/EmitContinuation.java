/*
 * Holds suspension state for ElementCollector.emit. invokeSuspend stores the resumed result, sets
 * label's sign bit to mark a resumption and re-enters emit with this continuation.
 */
package wf;

import gi.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public ElementCollector collector;
    public final ElementCollector collector0;
    public int label;
    public Object result;
    public Object value;

    public EmitContinuation(ElementCollector elementCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector0 = elementCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector0.emit(null, this);
    }
}
