/*
 * UI event carrying the TopNavigationMenu item that was clicked. Two events are equal when their
 * items are equal, and the hash and string form both come from the item.
 */
package activation;

import app1001.common.domain.model.cms.Page;

import ai.Intrinsics;
import app1001.common.domain.model.cms.TopNavigationMenu;

public final class LogMenuClickedEvent implements UiEvent {
    public final TopNavigationMenu item;

    static {
        Page.Companion companion = Page.Companion;
    }

    public LogMenuClickedEvent(TopNavigationMenu item) {
        // item goes through checkNotNullParameter before it is stored. hashCode calls
        // item.hashCode() with no null test, so it relies on item being non-null.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LogMenuClickedEvent))
            return false;
        LogMenuClickedEvent logMenuClickedEvent = (LogMenuClickedEvent) obj;
        if (!Intrinsics.areEqual(this.item, logMenuClickedEvent.item))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return "LogMenuClickedEvent(item=" + this.item + ")";
    }
}
