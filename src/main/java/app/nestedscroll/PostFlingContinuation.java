/*
 * Resumes a DefaultNestedScrollConnection's onPostFling_RZ2iAVY. invokeSuspend saves the value it
 * gets in result and calls that method again with 0 for both velocities and this object, returning
 * that call's result.
 */
package app.nestedscroll;

import kotlin.coroutines.Continuation;

import suspension.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {

    public final DefaultNestedScrollConnection owner;

    public Object result;
    public int label;

    public DefaultNestedScrollConnection connection;
    public long velocityX;
    public long velocityY;

    public PostFlingContinuation(DefaultNestedScrollConnection delegatingNestedScrollConnection, Continuation continuation) {
        super(continuation);
        this.owner = delegatingNestedScrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;

        return this.owner.onPostFling_RZ2iAVY(0, 0, this);

    }
}
