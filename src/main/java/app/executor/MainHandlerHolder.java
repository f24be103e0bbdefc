/*
 * Holds a four-thread pool and a main-thread Handler that is created lazily under its own lock.
 * createHandler builds an asynchronous Handler for a Looper and picks the way to do so from the
 * platform level.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import proxy.ProxyBase;

public final class MainHandlerHolder extends ProxyBase {
    /**
     * Fixed pool of four threads, named arch_disk_io_0 to arch_disk_io_3 by NamedThreadFactory as
     * they are created.
     */
    public final ExecutorService executor;
    /**
     * Volatile, so a Handler published under lock is seen by threads that read this field without
     * locking.
     */
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    public MainHandlerHolder() {
        super(null);
        this.executor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the async factory is used. Older levels reach the hidden
        // Looper/Callback/boolean constructor by reflection, where true requests asynchronous
        // messages.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.createAsync(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException unused2) {
            return new Handler(looper);
        }
    }
}
