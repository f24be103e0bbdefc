// Stand-in for the Brightcove Player SDK class BrightcoveClosedCaptioningController (not served by any
// registry here): the video view's caption choice. It draws nothing; it keeps the chosen caption
// (0: none, i: the video's i-th caption language) and announces it on the view's emitter.
package com.brightcove.player.captioning;

import com.brightcove.player.event.EventEmitter;

import java.util.HashMap;
import java.util.Map;

public class BrightcoveClosedCaptioningController {
    private final EventEmitter eventEmitter;
    private int selectedCaptions;

    public BrightcoveClosedCaptioningController(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public void selectCaptions(int index) {
        selectedCaptions = index;
        Map<String, Object> properties = new HashMap<>();
        properties.put("index", index);
        eventEmitter.emit("selectClosedCaption", properties);
    }

    /** The chosen caption: 0 for none, i for the i-th caption language. */
    public int getSelectedCaptions() {
        return selectedCaptions;
    }
}
