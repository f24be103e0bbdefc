// Stand-in for the Brightcove Player SDK class BrightcoveSeekBar (not served by any registry
// here): the controls' seek bar, a plain android.widget.SeekBar that layouts can name.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BrightcoveSeekBar extends SeekBar {
    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes the cue point markers; the stand-in draws none. */
    public void clearMarkers() {
    }
}
