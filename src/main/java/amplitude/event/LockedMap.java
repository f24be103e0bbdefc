/*
 * Pairs an insertion-ordered LinkedHashMap with its own lock object.
 */
package amplitude.event;

import java.util.LinkedHashMap;

public final class LockedMap {
    public final Object lock = new Object();

    public final LinkedHashMap entries = new LinkedHashMap();
}
