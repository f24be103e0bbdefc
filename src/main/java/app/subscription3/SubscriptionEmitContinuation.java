/*
 * Keeps the resume point of a suspended DispatchingCollector.emit call. When invokeSuspend is
 * called, it stores the delivered value in result and calls emit again with this same object, so
 * emit can continue from label and result.
 */
package app.subscription3;

import kotlin.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.flow.DispatchingCollector;

public final class SubscriptionEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector target;

    public SubscriptionEmitContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.target = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
