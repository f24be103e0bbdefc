/*
 * Continuation for a suspended emit call on a FlowCollector. When resumed, it records the result
 * and calls emit again, passing a null value and itself.
 */
package activation;

import kotlin.coroutines.Continuation;
import gi.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation2(FlowCollector stateMapper, Continuation continuation) {
        super(continuation);
        this.collector = stateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
