/*
 * Holds fetchRatingConfig's progress between suspensions. label records the step reached, and
 * result receives the value delivered when the coroutine resumes.
 */
package app.content2;

import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import runtime.Result;

// Suspension state for RatingRepositoryAdapter.fetchRatingConfig.
public final class FetchRatingConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RatingRepositoryAdapter outer;

    public FetchRatingConfigContinuation(RatingRepositoryAdapter ratingRepositoryAdapter, Continuation continuation) {
        super(continuation);
        this.outer = ratingRepositoryAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so the resumed value is on this object when fetchRatingConfig is re-entered
        // with it.
        this.result = obj;
        // Flags the call as a resumption so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        Object objFetchRatingConfig = this.outer.fetchRatingConfig(this);
        // A COROUTINE_SUSPENDED marker passes through unchanged so the caller waits again. A
        // finished value is wrapped by Result.box.
        return objFetchRatingConfig == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchRatingConfig : Result.box(objFetchRatingConfig);
    }
}
