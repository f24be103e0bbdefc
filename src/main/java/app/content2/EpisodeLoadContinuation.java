/*
 * Continues EpisodeDataSource.loadEpisode after a suspension. The resumed value is stored, the
 * sign bit of label is set, and loadEpisode is called again with this frame.
 */
package app.content2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of EpisodeDataSource.loadEpisode. */
public final class EpisodeLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeDataSource dataSource;

    public EpisodeLoadContinuation(EpisodeDataSource dataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call of loadEpisode as a resumption, not a first call.
        this.label |= Integer.MIN_VALUE;
        Object loadEpisode = dataSource.loadEpisode(null, this);
        // A suspension marker goes straight back; any other value is boxed in a Result so the
        // caller gets the boxed form.
        return loadEpisode == CoroutineSingletons.COROUTINE_SUSPENDED ? loadEpisode : new Result(loadEpisode);
    }
}
