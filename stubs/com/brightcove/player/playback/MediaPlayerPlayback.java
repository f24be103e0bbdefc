// Stand-in for the Brightcove Player SDK class MediaPlayerPlayback (not served by any registry
// here): the playlist of a video view and the index of its current video. Nothing is played.
package com.brightcove.player.playback;

import com.brightcove.player.event.Event;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerPlayback {
    private final List<Video> playlist = new ArrayList<>();
    private int currentIndex = -1;

    public List<Video> getPlaylist() {
        return playlist;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < playlist.size() ? playlist.get(currentIndex) : null;
    }

    /**
     * A playback event for one of this playlist's videos (an R8-merged listener body): this
     * playback renders nothing, so there is nothing to update.
     */
    public static void i(MediaPlayerPlayback playback, Video video, Event event) {
    }
}
