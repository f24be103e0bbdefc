/*
 * Executor that posts each runnable to the wrapped Handler, so tasks run on that handler's thread
 * in post order; every kind value takes this same path.
 */
package app.media;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;

    public final Handler handler;
    public HandlerExecutor(final int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }
    public final void execute(final Runnable runnable) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            default:
                handler.post(runnable);
        }
    }
}
