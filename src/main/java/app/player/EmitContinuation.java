/*
 * Resumption frame for TransformingCollector.emit. invokeSuspend keeps the resumed result, sets
 * label's top bit and re-enters the sink's emit with a null value and this frame.
 */
package app.player;

import app.flow2.TransformingCollector;
import kotlin.coroutines.Continuation;
import continuation.impl.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector sink;

    public EmitContinuation(TransformingCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
