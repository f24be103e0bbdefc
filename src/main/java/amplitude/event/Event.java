/*
 * Holds one event as a type name and four maps (event properties, user properties, groups and
 * per-group properties), each fixed by the constructor. equals, hashCode and toString all read
 * these same five fields in the same order, which keeps equality and hashing consistent with each
 * other.
 */
package amplitude.event;

import runtime.Intrinsics;

import java.util.Map;

public final class Event {
    public final String eventType;
    public final Map<String, Object> eventProperties;
    public final Map<String, Object> userProperties;
    public final Map<String, Object> groups;
    public final Map<String, Map<String, Object>> groupProperties;

    /**
     * The raw Map parameters are stored as given, without copying or null checks, so later changes
     * to a passed map show through this event.
     */
    public Event(
            String str,
            Map map,
            Map map2,
            Map map3,
            Map map4) {
        this.eventType = str;
        this.eventProperties = map;
        this.userProperties = map2;
        this.groups = map3;
        this.groupProperties = map4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.eventType, event.eventType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventProperties, event.eventProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProperties, event.userProperties)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, event.groups)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupProperties, event.groupProperties);
    }

    public int hashCode() {
        // Unlike the maps, which each add 0 when null, eventType is dereferenced directly, so
        // hashing needs a non-null type. Example: with all four maps null the result is
        // eventType.hashCode() * 31^4.
        int hashCode = this.eventType.hashCode() * 31;
        Map<String, Object> map = this.eventProperties;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        Map<String, Object> map2 = this.userProperties;
        int hashCode3 = (hashCode2 + (map2 == null ? 0 : map2.hashCode())) * 31;
        Map<String, Object> map3 = this.groups;
        int hashCode4 = (hashCode3 + (map3 == null ? 0 : map3.hashCode())) * 31;
        Map<String, Map<String, Object>> map4 = this.groupProperties;
        return hashCode4 + (map4 != null ? map4.hashCode() : 0);
    }

    public String toString() {
        StringBuilder m = new StringBuilder("Event(eventType=");
        m.append(this.eventType);
        m.append(", eventProperties=");
        m.append(this.eventProperties);
        m.append(", userProperties=");
        m.append(this.userProperties);
        m.append(", groups=");
        m.append(this.groups);
        m.append(", groupProperties=");
        m.append(this.groupProperties);
        m.append(')');
        return m.toString();
    }
}
