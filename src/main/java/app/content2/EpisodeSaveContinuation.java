/*
 * Continues ContentUseCase.loadContentByKey after a suspension by storing the resumed value,
 * flagging the frame and calling loadContentByKey again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentUseCase.loadContentByKey. */
public final class EpisodeSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentUseCase useCase;

    public EpisodeSaveContinuation(ContentUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells loadContentByKey that the call resumes an earlier
        // suspension.
        this.label |= Integer.MIN_VALUE;
        Object loadContentByKey = useCase.loadContentByKey(null, this);
        // A suspension marker is returned as it is; any other value is boxed in a Result for the
        // caller.
        return loadContentByKey == CoroutineSingletons.COROUTINE_SUSPENDED ? loadContentByKey : new Result(loadContentByKey);
    }
}
