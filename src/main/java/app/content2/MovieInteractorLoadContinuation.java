/*
 * Continues ContentGateway.fetchPair after a suspension. The resumed value is stored, the sign bit
 * of label is set, and fetchPair is called again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentGateway.fetchPair. */
public final class MovieInteractorLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentGateway interactor;

    public MovieInteractorLoadContinuation(ContentGateway interactor, Continuation continuation) {
        super(continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call of fetchPair as a resumption of an earlier one.
        this.label |= Integer.MIN_VALUE;
        Object fetchPair = interactor.fetchPair(null, null, this);
        // A suspension marker is returned as it is; a finished value is boxed in a Result.
        return fetchPair == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPair : new Result(fetchPair);
    }
}
