/*
 * Suspension state for DispatchingCollector.emit: resuming stores the result, sets the sign bit of
 * state and calls emit again with a null value and this continuation, which carries result and
 * state.
 */
package app.resetpassword.model;

import app.flow.DispatchingCollector;

import kotlin.coroutines.Continuation;

import gi.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DispatchingCollector this$0;

    public CollectContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
