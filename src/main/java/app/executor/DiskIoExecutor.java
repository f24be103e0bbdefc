package app.executor;

import java.util.concurrent.Executor;

/**
 * The two static executors of MainThreadExecutor: kind 0 posts each task to the main thread, kind 1
 * runs it on the disk I/O pool of the executor's MainHandlerHolder.
 */
public final class DiskIoExecutor implements Executor {
    public final int kind;

    public DiskIoExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        MainThreadExecutor executor = MainThreadExecutor.getInstance();
        if (kind == 0) {
            executor.postToMain(command);
        } else {
            executor.holder.executor.execute(command);
        }
    }
}
