/*
 * Continues SessionGateway.fetchState after a suspension. The resumed value is stored, the frame
 * is flagged, and fetchState is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SessionGateway.fetchState. */
public final class ShowInteractorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionGateway gateway;

    public ShowInteractorContinuation(SessionGateway gateway, Continuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call of fetchState as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object fetchState = gateway.fetchState(this);
        // The suspension marker passes through; a finished value is boxed in a Result.
        return fetchState == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchState : new Result(fetchState);
    }
}
