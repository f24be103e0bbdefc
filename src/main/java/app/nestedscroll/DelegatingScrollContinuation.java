/*
 * Resumes NestedScrollDelegate.dispatchPostFling: invokeSuspend saves the value it gets in result,
 * then calls that method again with 0, 0 and this object.
 */
package app.nestedscroll;

import kotlin.coroutines.Continuation;

import suspension.ContinuationImpl;

public final class DelegatingScrollContinuation extends ContinuationImpl {

    public final NestedScrollDelegate owner;

    public Object result;
    public int label;

    public DelegatingScrollContinuation(NestedScrollDelegate nestedScrollDelegate, Continuation continuation) {
        super(continuation);
        this.owner = nestedScrollDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;

        return this.owner.dispatchPostFling(0, 0, this);

    }
}
