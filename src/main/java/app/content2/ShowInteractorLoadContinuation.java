/*
 * Continues SessionGateway.fetchSession after a suspension. The resumed value is stored, the sign
 * bit of label is set, and fetchSession is called again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SessionGateway.fetchSession. */
public final class ShowInteractorLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionGateway gateway;

    public ShowInteractorLoadContinuation(SessionGateway gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchSession that this is a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        Object fetchSession = gateway.fetchSession(null, null, this);
        // A suspension marker goes back unchanged; any other value is boxed in a Result.
        return fetchSession == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchSession : new Result(fetchSession);
    }
}
