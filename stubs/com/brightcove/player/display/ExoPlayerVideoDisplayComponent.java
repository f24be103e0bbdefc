// Stand-in for the Brightcove Player SDK class ExoPlayerVideoDisplayComponent (not served by any
// registry here): the video view's display, backed by a real ExoPlayer (exoplayer-core) that is
// given no media, with its track selector and bandwidth meter.
package com.brightcove.player.display;

import android.content.Context;

import com.brightcove.player.drm.BrightcoveMediaDrmCallback;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class ExoPlayerVideoDisplayComponent {
    private final Context context;
    private final BrightcoveMediaDrmCallback widevineMediaDrmCallback = new BrightcoveMediaDrmCallback();
    private DefaultTrackSelector trackSelector;
    private DefaultBandwidthMeter bandwidthMeter;
    private ExoPlayer exoPlayer;

    public ExoPlayerVideoDisplayComponent(Context context) {
        this.context = context;
    }

    public DefaultTrackSelector getTrackSelector() {
        if (trackSelector == null) {
            trackSelector = new DefaultTrackSelector(context);
        }
        return trackSelector;
    }

    public DefaultBandwidthMeter getBandwidthMeter() {
        if (bandwidthMeter == null) {
            bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        }
        return bandwidthMeter;
    }

    /** Created on first use, on the calling (main) thread, as ExoPlayer requires. */
    public ExoPlayer getExoPlayer() {
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(context)
                    .setTrackSelector(getTrackSelector())
                    .setBandwidthMeter(getBandwidthMeter())
                    .build();
        }
        return exoPlayer;
    }

    public BrightcoveMediaDrmCallback getWidevineMediaDrmCallback() {
        return widevineMediaDrmCallback;
    }

    /** Releases the player, if one was created; a later getExoPlayer() creates a new one. */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
