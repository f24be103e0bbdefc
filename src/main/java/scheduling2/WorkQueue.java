/*
 * Holds scheduler tasks in a fixed ring of 128 slots, indexed by a producer counter and a consumer
 * counter, and counts the queued tasks whose taskContext flag is set. offer fills the slot at the
 * producer index and then advances it. poll claims the consumer index by compareAndSet and clears
 * that slot. trySteal removes the task at a given index when its flag matches. Clearing a slot is
 * what lets offer reuse it.
 */
package scheduling2;

import kotlinx.coroutines.scheduling.Task;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    public final Task offer(Task task) {
        // The buffer is full: the task is handed back to the caller.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return task;
        }
        boolean isBlocking = task.taskContext;
        if (isBlocking) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // Masking wraps the counter into 0..127, so counter 130 maps to slot 2.
        int nextProducerIndex = producerIndexUpdater.get(this) & 127;
        // Wait until a concurrent consumer has cleared the slot.
        while (this.buffer.get(nextProducerIndex) != null) {
            Thread.yield();
        }
        AtomicReferenceArray atomicReferenceArray = this.buffer;
        // The slot is stored before producerIndex is advanced, so a consumer that sees the new
        // index also sees the task.
        atomicReferenceArray.lazySet(nextProducerIndex, task);
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final Task poll() {
        while (true) {
            int currentIndex = consumerIndexUpdater.get(this);
            if (currentIndex - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int nextIndex = currentIndex & 127;
            // Winning the compareAndSet gives this thread alone that index; a loss rereads the
            // counters and tries again.
            if (consumerIndexUpdater.compareAndSet(this, currentIndex, currentIndex + 1)) {
                Task next = (Task) this.buffer.getAndSet(nextIndex, null);
                // An empty slot after a won claim sends the loop on to the next index.
                if (next != null) {
                    if (next.taskContext) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return next;
                }
            }
        }
    }

    public final Task trySteal(int stealingMode, boolean stealyOnlyBlocking) {
        int nextIndex = stealingMode & 127;
        Task current = (Task) this.buffer.get(nextIndex);
        // Only a task whose blocking mode matches the request may be taken.
        if (current == null || (current.taskContext) != stealyOnlyBlocking) {
            return null;
        }
        boolean stolen;
        // The compareAndSet is retried while the slot still holds the same task, and stops once
        // another thread has taken or replaced it.
        do {
            stolen = this.buffer.compareAndSet(nextIndex, current, null);
            if (stolen) {
                break;
            }
        } while (this.buffer.get(nextIndex) == current);
        if (stolen) {
            // The flag check above makes stealyOnlyBlocking equal to the task's flag, so only
            // blocking tasks lower the counter.
            if (stealyOnlyBlocking) {
                blockingTasksInBufferUpdater.decrementAndGet(this);
            }
            return current;
        }
        return null;
    }
}
