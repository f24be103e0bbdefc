// Stand-in for the Brightcove Player SDK interface EventEmitter (not served by any registry here):
// listeners register per event type with on/once; emit delivers an Event to them.
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Registers a listener for every later event of this type; returns a registration token. */
    int on(String eventType, EventListener listener);

    /** Registers a listener for the next event of this type only; returns a registration token. */
    int once(String eventType, EventListener listener);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);

    /** Answers an event that asked for a reply (the listener has filled its properties). */
    void respond(Event event);
}
