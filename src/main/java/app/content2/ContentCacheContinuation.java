/*
 * Continues SyncGateway.sync after a suspension by storing the resumed value, flagging the frame
 * and calling sync again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SyncGateway.sync. */
public final class ContentCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncGateway gateway;

    public ContentCacheContinuation(SyncGateway gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells sync that this is a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        Object sync = gateway.sync(null, null, this);
        // A suspension marker passes through unchanged; any other result is boxed in a Result.
        return sync == CoroutineSingletons.COROUTINE_SUSPENDED ? sync : new Result(sync);
    }
}
