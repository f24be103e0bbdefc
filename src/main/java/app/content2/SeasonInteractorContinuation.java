/*
 * Continues SyncGateway.syncAll after a suspension. The resumed value is stored, the sign bit of
 * label is set, and syncAll is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SyncGateway.syncAll. */
public final class SeasonInteractorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncGateway gateway;

    public SeasonInteractorContinuation(SyncGateway gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call of syncAll as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object syncAll = gateway.syncAll(this);
        // A suspension marker is returned unchanged; a finished value is boxed in a Result.
        return syncAll == CoroutineSingletons.COROUTINE_SUSPENDED ? syncAll : new Result(syncAll);
    }
}
