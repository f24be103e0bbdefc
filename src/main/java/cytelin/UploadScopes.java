package cytelin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.coroutines.selects.CoroutineDispatchers;
import dispatch.ExecutorDispatcher;
import dispatch.ReplayScope;
import functions.Function2;
import helpers.SharedHelpers;
import jobs.CoroutineUtils;
import proxy.ScopeFactory;
import scopes.WrappedScope;

/**
 * Owns one coroutine scope and single-thread executors, so work sent to each dispatcher runs one
 * task at a time in submission order.
 */
public final class UploadScopes {

    public final CoroutineDispatchers ioDispatcher;
    public final CoroutineDispatchers uploadDispatcher;
    public final ReplayScope scope;

    public UploadScopes() {
        WrappedScope scopeValue = ScopeFactory.scopeOf(CoroutineUtils.newJob());
        ExecutorService threadPoolExecutor = Executors.newSingleThreadExecutor();


        CoroutineDispatchers ioDispatcherValue = new ExecutorDispatcher(threadPoolExecutor);

        ExecutorService threadPoolExecutor2 = Executors.newSingleThreadExecutor();
        CoroutineDispatchers uploadDispatcherValue = new ExecutorDispatcher(threadPoolExecutor2);

        // This third executor and dispatcher are not stored in any field.
        ExecutorService threadPoolExecutor3 = Executors.newSingleThreadExecutor();
        new ExecutorDispatcher(threadPoolExecutor3);
        this.scope = scopeValue;
        this.ioDispatcher = ioDispatcherValue;
        this.uploadDispatcher = uploadDispatcherValue;
    }

    /**
     * Launches the block in the shared scope on the upload dispatcher without waiting for it.
     */
    public final void runInBackground(Function2 block) {
        SuspendWrapper callback = new SuspendWrapper(block, null, 1);
        SharedHelpers.launchTask(scope, uploadDispatcher, 0, callback, 2);
    }
}
