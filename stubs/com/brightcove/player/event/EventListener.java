// Stand-in for the Brightcove Player SDK interface EventListener (not served by any registry here):
// the callback that an EventEmitter hands each emitted Event to.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
