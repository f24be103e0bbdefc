package app.executor;

import android.os.Handler;
import android.os.Looper;

/**
 * API 28+ part of MainHandlerHolder: the public way to build an asynchronous Handler.
 */
public final class AsyncHandlerFactory {
    private AsyncHandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
