/*
 * Continues ContentUseCase.loadContent after a suspension. The resumed value is stored, the frame
 * is flagged, and loadContent is called again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentUseCase.loadContent. */
public final class EpisodeLoadSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentUseCase useCase;

    public EpisodeLoadSuspendContinuation(ContentUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadContent that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        Object loadContent = useCase.loadContent(null, this);
        // The suspension marker passes through unchanged; a finished value is boxed in a Result.
        return loadContent == CoroutineSingletons.COROUTINE_SUSPENDED ? loadContent : new Result(loadContent);
    }
}
