// Stand-in for the Brightcove Player SDK class Event (not served by any registry here): an event
// type and its property map, as EventEmitter.emit delivers them to listeners.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    private final String type;
    /** Callers read and write this map directly (e.g. to add "adsRequests" before respond). */
    public final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties != null ? new HashMap<>(properties) : new HashMap<>();
    }

    public String getType() {
        return type;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /** The property as a long; 0 when it is missing or not a number. */
    public long getLongProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @Override
    public String toString() {
        return "Event(" + type + ", " + properties + ")";
    }
}
