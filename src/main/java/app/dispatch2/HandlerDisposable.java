/*
 * Cancels a scheduled task by removing its Runnable from the host's handler when the handle is
 * disposed.
 */
package app.dispatch2;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerHost host;
    public final Runnable task;

    public HandlerDisposable(HandlerHost host, Runnable task) {
        this.host = host;
        this.task = task;
    }

    @Override // app.coroutines.selects.DisposableHandle
    public final void dispose() {
        // Only pending posts of this exact Runnable instance are removed; disposing after the task
        // already ran does nothing.
        this.host.handler.removeCallbacks(this.task);
    }
}
