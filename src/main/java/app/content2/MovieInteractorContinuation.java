/*
 * Continues ContentGateway.refresh after a suspension. The resumed value is kept, the frame is
 * flagged, and refresh is called again with this frame as its only argument.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentGateway.refresh. */
public final class MovieInteractorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentGateway interactor;

    public MovieInteractorContinuation(ContentGateway interactor, Continuation continuation) {
        super(continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells refresh that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object refresh = interactor.refresh(this);
        // A suspension marker goes back unchanged; any other value is boxed in a Result.
        return refresh == CoroutineSingletons.COROUTINE_SUSPENDED ? refresh : new Result(refresh);
    }
}
