// Stand-in for the Brightcove Player SDK class BrightcoveMediaController (not served by any
// registry here): inflates its controls layout into the video view and keeps the view's event
// emitter for subclasses, with the cue-point-marker and auto-hide settings.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    protected final BaseVideoView videoView;
    protected EventEmitter eventEmitter;
    private boolean cuePointMarkersEnabled;
    private int showHideTimeout;

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        this.eventEmitter = videoView.getEventEmitter();
        LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, true);
    }

    public void setCuePointMarkersEnabled(boolean enabled) {
        this.cuePointMarkersEnabled = enabled;
    }

    /** Milliseconds before the controls hide by themselves; 0 keeps them until hidden. */
    public void setShowHideTimeout(int timeoutMs) {
        this.showHideTimeout = timeoutMs;
    }
}
