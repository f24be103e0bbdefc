/*
 * Keeps a map in a volatile field, starting from EmptyMap.INSTANCE, and looks keys up in whichever
 * map is current.
 */
package util.state;

import collections.EmptyMap;
import runtime.Intrinsics;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicMapHolder {
    private volatile Object current;

    static {
        Class<AtomicMapHolder> cls = AtomicMapHolder.class;
        AtomicReferenceFieldUpdater.newUpdater(cls, Object.class, "current");
    }

    public AtomicMapHolder() {
        this.current = EmptyMap.INSTANCE;
    }

    public final Object get(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The volatile field is read once, so each lookup works against a single map; a null key
        // is rejected before the lookup.
        return ((Map) this.current).get(key);
    }
}
