/*
 * Suspension frame for DispatchingCollector.emit. It stores the awaited result and then re-enters
 * emit with itself to carry on after a suspension.
 */
package activation;

import app.flow.DispatchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    public StateCollectContinuation(DispatchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, so emit can continue from the label it saved.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
