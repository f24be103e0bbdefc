/*
 * Holds fetchRatingQueue's progress across suspensions. label records the step reached, and result
 * keeps the value handed back on resumption.
 */
package app.content2;

import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import runtime.Result;

// Suspension state for RatingDataSource.fetchRatingQueue.
public final class FetchRatingQueueContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RatingDataSource outer;

    public FetchRatingQueueContinuation(RatingDataSource ratingDataSource, Continuation continuation) {
        super(continuation);
        this.outer = ratingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the resumed value is already on this object when fetchRatingQueue is
        // re-entered.
        this.result = obj;
        // Flags the call as a resumption so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        Object objFetchRatingQueue = this.outer.fetchRatingQueue(this);
        // A suspension marker is returned unchanged. Any completed value is boxed with Result.box
        // before it goes back.
        return objFetchRatingQueue == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchRatingQueue : Result.box(objFetchRatingQueue);
    }
}
