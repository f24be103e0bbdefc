/*
 * Resumes NestedScrollDelegate.dispatchPreFling: invokeSuspend saves the value it gets in result,
 * then calls that method again with 0 and this object.
 */
package app.nestedscroll;

import kotlin.coroutines.Continuation;

import suspension.ContinuationImpl;

public final class DelegatingOffsetContinuation extends ContinuationImpl {

    public final NestedScrollDelegate owner;

    public Object result;
    public int label;

    public DelegatingOffsetContinuation(NestedScrollDelegate nestedScrollDelegate, Continuation continuation) {
        super(continuation);
        this.owner = nestedScrollDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;

        return this.owner.dispatchPreFling(0, this);

    }
}
