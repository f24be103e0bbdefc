// Stand-in for the Brightcove Player SDK class EventEmitterImpl (not served by any registry here):
// delivers each emitted Event, on the emitting thread, to the listeners registered for its type
// in registration order; "once" listeners are dropped after their first delivery.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private static final class Registration {
        final int token;
        final EventListener listener;
        final boolean once;

        Registration(int token, EventListener listener, boolean once) {
            this.token = token;
            this.listener = listener;
            this.once = once;
        }
    }

    private final Map<String, List<Registration>> registrations = new HashMap<>();
    private int nextToken = 1;

    public EventEmitterImpl() {
    }

    @Override
    public int on(String eventType, EventListener listener) {
        return register(eventType, listener, false);
    }

    @Override
    public int once(String eventType, EventListener listener) {
        return register(eventType, listener, true);
    }

    private synchronized int register(String eventType, EventListener listener, boolean once) {
        int token = nextToken++;
        List<Registration> list = registrations.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            registrations.put(eventType, list);
        }
        list.add(new Registration(token, listener, once));
        return token;
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        Event event = new Event(eventType, properties);
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            List<Registration> list = registrations.get(eventType);
            if (list == null) {
                return;
            }
            for (Iterator<Registration> it = list.iterator(); it.hasNext(); ) {
                Registration registration = it.next();
                targets.add(registration);
                if (registration.once) {
                    it.remove();
                }
            }
        }
        // Delivered outside the lock, so listeners may register or emit in turn.
        for (Registration registration : targets) {
            registration.listener.processEvent(event);
        }
    }

    /**
     * This host makes no requests that wait for a reply (it requests no ads), so an answered
     * event has no one to go back to and ends here.
     */
    @Override
    public void respond(Event event) {
    }
}
