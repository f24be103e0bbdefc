/*
 * Resumes a DefaultNestedScrollConnection's onPreFling_QWom1Mo. invokeSuspend saves the value it
 * gets in result and calls that method again with 0 and this object, returning that call's result.
 */
package app.nestedscroll;

import kotlin.coroutines.Continuation;

import suspension.ContinuationImpl;

public final class PreFlingContinuation extends ContinuationImpl {

    public final DefaultNestedScrollConnection owner;

    public Object result;
    public int label;

    public DefaultNestedScrollConnection connection;
    public long velocity;

    public PreFlingContinuation(DefaultNestedScrollConnection delegatingNestedScrollConnection, Continuation continuation) {
        super(continuation);
        this.owner = delegatingNestedScrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;

        return this.owner.onPreFling_QWom1Mo(0, this);

    }
}
