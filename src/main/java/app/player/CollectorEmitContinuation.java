/*
 * Keeps the suspended state of a FlowEmitAction emit call in label and result; invokeSuspend
 * stores the resumed value, sets the sign bit of label and calls emit again with this
 * continuation.
 */
package app.player;

import app.compose.screens.FlowEmitAction;
import kotlin.coroutines.Continuation;
import gi.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowEmitAction collector;

    public CollectorEmitContinuation(FlowEmitAction flowEmitAction, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitAction;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
