/*
 * Carries fetchRatingSession's progress across suspensions. label marks the step reached, and
 * result stores the value passed in when the coroutine resumes.
 */
package app.content2;

import continuation.ContinuationImpl;
import coroutine.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import runtime.Result;

// Suspension state for RatingDataSource.fetchRatingSession.
public final class FetchRatingSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RatingDataSource outer;

    public FetchRatingSessionContinuation(RatingDataSource ratingDataSource, Continuation continuation) {
        super(continuation);
        this.outer = ratingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption so the callee continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Both ordinary arguments are null on re-entry. The flagged continuation is what carries
        // the call forward.
        Object objFetchRatingSession = this.outer.fetchRatingSession(null, null, this);
        // The suspension marker passes through as is. A finished value is wrapped by Result.box.
        return objFetchRatingSession == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchRatingSession : Result.box(objFetchRatingSession);
    }
}
