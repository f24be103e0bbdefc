/*
 * Continues ShowDataSource.loadShows after a suspension. The resumed value is stored, the frame is
 * flagged, and loadShows is called again with this frame as its only argument.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of ShowDataSource.loadShows. */
public final class ShowLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShowDataSource dataSource;

    public ShowLoadContinuation(ShowDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call of loadShows as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object loadShows = dataSource.loadShows(this);
        // A suspension marker is returned as it is; a finished value is boxed in a Result.
        return loadShows == CoroutineSingletons.COROUTINE_SUSPENDED ? loadShows : new Result(loadShows);
    }
}
