/*
 * Resumption record for a suspended AuthStateCollector.emit call, keeping the result it is resumed
 * with and a label.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthStateCollector collector;

    public EmitContinuation(AuthStateCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells a resume apart from a new emit call, which is made with a
        // null value because the stored result and label carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
