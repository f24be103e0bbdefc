/*
 * Holds copy-on-write listeners and a mode-0 ObservedList that calls them when views are added or
 * removed by index.
 */
package app.provider;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final app.provider.ObservedList list;

    public ListenerRegistry() {
        this.list = new ObservedList(this);
    }
}
