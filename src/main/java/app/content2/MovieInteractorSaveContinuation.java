/*
 * Continues ContentGateway.lookup after a suspension. The resumed value is stored, the frame is
 * flagged, and lookup is called again with this frame as the continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentGateway.lookup. */
public final class MovieInteractorSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentGateway interactor;

    public MovieInteractorSaveContinuation(ContentGateway interactor, Continuation continuation) {
        super(continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells lookup that this is a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        Object lookup = interactor.lookup(null, this);
        // The suspension marker passes through; any other value is boxed in a Result for the
        // caller.
        return lookup == CoroutineSingletons.COROUTINE_SUSPENDED ? lookup : new Result(lookup);
    }
}
