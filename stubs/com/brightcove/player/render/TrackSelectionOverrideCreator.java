// Stand-in for the Brightcove Player SDK interface TrackSelectionOverrideCreator (not served by any
// registry here): makes an ExoPlayer track selection override for a renderer. b(...) is the
// R8-merged default body; this stand-in asks for no override (null).
package com.brightcove.player.render;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;

public interface TrackSelectionOverrideCreator {
    TrackSelectionOverride create(TrackGroupArray trackGroups, int rendererIndex,
                                  DefaultTrackSelector.Parameters parameters);

    static TrackSelectionOverride b(TrackGroupArray trackGroups, int rendererIndex,
                                    DefaultTrackSelector.Parameters parameters) {
        return null;
    }
}
