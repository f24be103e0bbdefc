package amplitude.event;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventQueue {
    public final Object lock;
    public final ArrayBlockingQueue<Object> queue;

    public EventQueue() {
        FilterValue filterValue = FilterValue.IDENTIFY;
        this.lock = new Object();
        // Bounded to 512 entries. When full, put blocks and offer returns false.
        this.queue = new ArrayBlockingQueue<>(512);
    }
}
