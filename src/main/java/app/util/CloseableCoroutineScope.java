package app.util;

import ai.r_2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A coroutine scope that can be closed to cancel all child coroutines.
 *
 * @param coroutineContext the coroutine context that will be used by the scope and its children
 */
public final class CloseableCoroutineScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;


    /**
     * Cancels the job of the [coroutineContext], if it has one.
     */
    @Override
    public final void close() {
        // Only a job stored in the context under this key is cancelled; a context without one
        // makes close a no-op.
        kotlinx.coroutines.Job.Key jobKey = wc.a.e;
        Job job = (Job) this.coroutineContext.get(jobKey);
        if (job != null) {
            job.cancel(null);
        }

    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public CloseableCoroutineScope(CoroutineContext coroutineContext) {
        // Rejects a null context at construction, so close and getCoroutineContext can rely on it.
        r_2.s(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }
}
