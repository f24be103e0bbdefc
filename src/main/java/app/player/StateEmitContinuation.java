/*
 * Keeps the suspended state of a ShowTitleCollector emit call in label and result; invokeSuspend
 * stores the resumed value, sets the sign bit of label and calls emit again with this
 * continuation.
 */
package app.player;

import kotlin.coroutines.Continuation;
import gi.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ShowTitleCollector target;

    public StateEmitContinuation(ShowTitleCollector showTitleCollector, Continuation continuation) {
        super(continuation);
        this.target = showTitleCollector;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
