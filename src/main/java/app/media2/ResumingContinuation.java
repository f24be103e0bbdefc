/*
 * Continuation frame for a suspended FourSlotValue.awaitSlots call. On resume it stores the
 * incoming result, sets label's top bit and calls awaitSlots again with itself as the
 * continuation.
 */
package app.media2;

import app.coroutines.selects.FourSlotValue;
import kotlin.coroutines.Continuation;
import continuation.impl.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    protected ResumingContinuation() {
        super((Continuation) null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FourSlotValue.awaitSlots(null, null, this);
    }
}
