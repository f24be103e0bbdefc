package app.content2;

import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import runtime.Result;

// Suspension state for SessionGateway.fetchById.
public final class FetchByIdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionGateway outer;

    public FetchByIdContinuation(SessionGateway sessionGateway, Continuation continuation) {
        super(continuation);
        this.outer = sessionGateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null here because the callee reads its saved state from this continuation
        // when resuming.
        Object objFetchById = this.outer.fetchById(null, this);
        // Wraps a finished value in Result; the suspension marker is returned as is.
        return objFetchById == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchById : Result.box(objFetchById);
    }
}
