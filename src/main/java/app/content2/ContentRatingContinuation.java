/*
 * Continues RatingDataSource.fetchContentRating after a suspension. The resumed value is stored,
 * the sign bit of label is set, and fetchContentRating is called again with this frame as the
 * continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of RatingDataSource.fetchContentRating. */
public final class ContentRatingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RatingDataSource dataSource;

    public ContentRatingContinuation(RatingDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells fetchContentRating that this call resumes an earlier one.
        this.label |= Integer.MIN_VALUE;
        Object fetchContentRating = dataSource.fetchContentRating(null, this);
        // A suspension marker passes straight back; any other value is boxed in a Result for the
        // waiting caller.
        return fetchContentRating == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchContentRating : new Result(fetchContentRating);
    }
}
