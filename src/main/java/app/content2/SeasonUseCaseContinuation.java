/*
 * Continues SeasonUseCase.updateAccountSettings after a suspension. The value the frame was
 * resumed with is stored, the frame is flagged, and updateAccountSettings is called again with
 * this frame as its continuation.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of SeasonUseCase.updateAccountSettings. */
public final class SeasonUseCaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SeasonUseCase useCase;

    public SeasonUseCaseContinuation(SeasonUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, not a new call of updateAccountSettings.
        this.label |= Integer.MIN_VALUE;
        // Arguments are placeholders on resume because updateAccountSettings restores them from this frame.
        Object loadSeason = useCase.updateAccountSettings(null, null, false, this);
        // A suspension marker passes straight back; any other value is boxed in a Result, so the
        // caller receives the boxed form.
        return loadSeason == CoroutineSingletons.COROUTINE_SUSPENDED ? loadSeason : new Result(loadSeason);
    }
}
