/*
 * Sets up one coroutine scope backed by a fresh job, plus dispatchers that wrap single-thread
 * executors. runInBackground launches work on that scope with uploadDispatcher. Because that
 * dispatcher has only one thread, blocks launched there run one after another rather than in
 * parallel.
 */
package cytelin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import helpers.SharedHelpers;
import jobs.CoroutineUtils;
import kotlinx.coroutines.CoroutineScopeKt;

public final class UploadScopes {

    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher uploadDispatcher;
    public final CoroutineScope scope;

    public UploadScopes() {
        CoroutineScope scopeValue = CoroutineScopeKt.CoroutineScope(CoroutineUtils.newJob());
        // Each dispatcher gets its own executor, so io work and upload work never share a thread.
        ExecutorService threadPoolExecutor = Executors.newSingleThreadExecutor();


        CoroutineDispatcher ioDispatcherValue = ExecutorsKt.from(threadPoolExecutor);

        ExecutorService threadPoolExecutor2 = Executors.newSingleThreadExecutor();
        CoroutineDispatcher uploadDispatcherValue = ExecutorsKt.from(threadPoolExecutor2);

        ExecutorService threadPoolExecutor3 = Executors.newSingleThreadExecutor();
        ExecutorsKt.from(threadPoolExecutor3);
        this.scope = scopeValue;
        this.ioDispatcher = ioDispatcherValue;
        this.uploadDispatcher = uploadDispatcherValue;
    }

    public final void runInBackground(Function2 block) {
        SuspendWrapper callback = new SuspendWrapper(block, 1);
        SharedHelpers.launchTask(scope, uploadDispatcher, 0, callback, 2);
    }
}
