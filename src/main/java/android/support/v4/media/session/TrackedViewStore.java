package android.support.v4.media.session;

import java.util.LinkedHashMap;

/**
 * The session replay's tracked views by id (R8 moved it into this package); ViewDetachListener
 * drops a view's entry when the view detaches.
 */
public final class TrackedViewStore {
    public final LinkedHashMap viewsById = new LinkedHashMap();
}
