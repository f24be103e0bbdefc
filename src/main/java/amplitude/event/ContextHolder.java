/*
 * Provides a shared lock and insertion-ordered map, plus a per-instance LockedMap.
 */
package amplitude.event;

import java.util.LinkedHashMap;

public final class ContextHolder {
    public static final Object lock = new Object();
    public static final LinkedHashMap map = new LinkedHashMap();
    public final LockedMap state = new LockedMap();
}
