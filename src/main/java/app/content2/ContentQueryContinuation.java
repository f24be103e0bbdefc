/*
 * Continues ContentGateway.update after a suspension by storing the resumed value, flagging the
 * frame and calling update again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentGateway.update. */
public final class ContentQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentGateway gateway;

    public ContentQueryContinuation(ContentGateway gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call of update as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object update = gateway.update(null, null, null, null, null, this);
        // The suspension marker is returned as it is; a finished value is boxed in a Result.
        return update == CoroutineSingletons.COROUTINE_SUSPENDED ? update : new Result(update);
    }
}
