/*
 * Thread factory with two naming modes, chosen by constructor. Kind 0 builds bare threads named
 * arch_disk_io_N, counting from 0. Kind 1 wraps the default factory and names threads with the
 * second prefix, counting from 1.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * The MainHandlerHolder for kind 0 (never read when making threads), or the default
     * ThreadFactory for kind 1.
     */
    public final Object delegate;
    public final int kind;
    /**
     * getAndIncrement gives each thread its own number even when threads are made concurrently.
     * For example, the second kind-0 thread is arch_disk_io_1.
     */
    public final AtomicInteger threadCount;

    public NamedThreadFactory(MainHandlerHolder holder) {
        this.kind = 0;
        this.delegate = holder;
        this.threadCount = new AtomicInteger(0);
    }

    public NamedThreadFactory() {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger threadCount = this.threadCount;
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + threadCount.getAndIncrement());
                return thread;
            default:
                Thread thread2 = ((ThreadFactory) this.delegate).newThread(runnable);
                thread2.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
                return thread2;
        }
    }
}
