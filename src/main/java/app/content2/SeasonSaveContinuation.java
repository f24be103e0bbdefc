/*
 * Continues SyncGateway.delete after a suspension. The resumed value is stored, the frame is
 * flagged, and delete is called again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SyncGateway.delete. */
public final class SeasonSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncGateway gateway;

    public SeasonSaveContinuation(SyncGateway gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells delete that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object delete = gateway.delete(null, this);
        // The suspension marker goes back unchanged; a finished value is boxed in a Result.
        return delete == CoroutineSingletons.COROUTINE_SUSPENDED ? delete : new Result(delete);
    }
}
