/*
 * Holds the suspended state of a DispatchingCollector.emit call. When resumed, it stores the
 * incoming result, sets the top bit of label and calls emit again with itself as the continuation.
 */
package app.asset.tracking;

import app.flow.DispatchingCollector;

import kotlin.coroutines.Continuation;

import gi.c_2;

public final class EmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public EmitContinuation(DispatchingCollector $owner, Continuation $completion) {
        super($completion);
        this.owner = $owner;
    }
}
