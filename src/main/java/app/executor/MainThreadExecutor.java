/*
 * Lazily created process-wide singleton that posts Runnables to the main looper through its
 * holder's Handler. That Handler is built on the first post.
 */
package app.executor;

import android.os.Looper;
import proxy.ProxyBase;

public final class MainThreadExecutor extends ProxyBase {
    public static volatile MainThreadExecutor instance;
    public final MainHandlerHolder holder = new MainHandlerHolder();
    public static final DiskIoExecutor ioExecutor = new DiskIoExecutor(1);

    public MainThreadExecutor() {
        super(null);
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the
     * re-check inside the lock stops two racing threads from each creating an instance.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        MainHandlerHolder h = holder;
        // The same double check on the holder's lock means createHandler runs at most once, even
        // when several threads post at the same moment.
        if (h.mainHandler == null) {
            synchronized (h.lock) {
                if (h.mainHandler == null) {
                    h.mainHandler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        h.mainHandler.post(runnable);
    }
}
