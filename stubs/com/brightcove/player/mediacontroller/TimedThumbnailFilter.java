// Stand-in for the Brightcove Player SDK interface TimedThumbnailFilter (not served by any registry
// here): filters seek-preview thumbnails. a(...) is the R8-merged default filter body, which this
// stand-in makes the identity (no thumbnails are ever loaded here).
package com.brightcove.player.mediacontroller;

import java.util.List;

public interface TimedThumbnailFilter {
    List<TimedThumbnail> filter(List<TimedThumbnail> thumbnails);

    static List<TimedThumbnail> a(List<TimedThumbnail> thumbnails) {
        return thumbnails;
    }
}
