/*
 * Resumption frame for TransformingCollector.emit. On resume it records the result, sets label's
 * top bit and calls the sink's emit again with a null value and itself.
 */
package app.player;

import app.flow2.TransformingCollector;
import kotlin.coroutines.Continuation;
import continuation.impl.ContinuationImpl;

public final class SinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector sink;

    public SinkContinuation(TransformingCollector sink, Continuation continuation) {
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
