/*
 * Continues ContentFetcher.fetchContent after a suspension. The resumed value is stored, the frame
 * is flagged, and fetchContent is called again with this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ContentFetcher.fetchContent. */
public final class ShowLoadSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentFetcher fetcher;

    public ShowLoadSuspendContinuation(ContentFetcher fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchContent that this call resumes an earlier one.
        this.label |= Integer.MIN_VALUE;
        Object fetchContent = fetcher.fetchContent(null, this);
        // The suspension marker passes straight back; any other value is boxed in a Result.
        return fetchContent == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchContent : new Result(fetchContent);
    }
}
