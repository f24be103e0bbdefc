// Stand-in for the Brightcove Player SDK class VideoListener (not served by any registry here): the
// answer to a Catalog lookup, either the video or the list of catalog errors.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.List;

public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public void onError(List<CatalogError> errors) {
    }
}
