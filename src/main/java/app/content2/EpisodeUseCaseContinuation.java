/*
 * Continues CountLoader.countItems after a suspension. The resumed value is stored, the frame is
 * flagged, and countItems is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of CountLoader.countItems. */
public final class EpisodeUseCaseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CountLoader loader;

    public EpisodeUseCaseContinuation(CountLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of countItems, not a new call.
        this.label |= Integer.MIN_VALUE;
        Object countItems = loader.countItems(this);
        // The suspension marker passes straight back; a finished value is boxed in a Result.
        return countItems == CoroutineSingletons.COROUTINE_SUSPENDED ? countItems : new Result(countItems);
    }
}
