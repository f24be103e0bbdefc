/*
 * Holds a lock object and an ArrayBlockingQueue fixed at 512 slots.
 */
package amplitude.event;

import com.amplitude.eventbridge.EventChannel;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventQueue {
    public final Object lock;
    public final ArrayBlockingQueue<Object> queue;

    public EventQueue() {
        EventChannel filterValue = EventChannel.IDENTIFY;
        this.lock = new Object();
        // Capacity never grows; offer fails and put blocks once 512 items wait.
        this.queue = new ArrayBlockingQueue<>(512);
    }
}
