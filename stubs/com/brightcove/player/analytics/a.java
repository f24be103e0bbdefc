// Stand-in for the Brightcove Player SDK class com.brightcove.player.analytics.a (not served by any
// registry here): the R8-named event listener that Analytics registers, bound to an Analytics and
// an index. This host sends no analytics, so an event is only received.
package com.brightcove.player.analytics;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

public final class a implements EventListener {
    private final Analytics analytics;
    private final int index;

    public a(Analytics analytics, int index) {
        this.analytics = analytics;
        this.index = index;
    }

    @Override
    public void processEvent(Event event) {
    }
}
