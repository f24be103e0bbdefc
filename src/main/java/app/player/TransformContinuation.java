/*
 * Resumption frame for ShowTitleCollector.emit. invokeSuspend stores the result, flags label's top
 * bit and re-enters the owner's emit with a null value and this frame.
 */
package app.player;

import kotlin.coroutines.Continuation;
import continuation.impl.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShowTitleCollector owner;

    public TransformContinuation(ShowTitleCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
