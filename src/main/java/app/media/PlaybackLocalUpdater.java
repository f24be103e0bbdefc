/*
 * Switches a media session to local playback. It builds AudioAttributes from the router's current
 * legacy stream type and passes them to the session controller's setPlaybackToLocal.
 */
package app.media;

import android.media.AudioAttributes;
import android.support.v4.media.session.a0_2;
import android.support.v4.media.session.j0_2;

public final class PlaybackLocalUpdater {
    public int volumeControl;
    public int maxVolume;
    public Object playbackInfo;

    public Object router;

    public Object session;
    public PlaybackLocalUpdater(MediaRouterCore router, j0_2 session) {
        this.router = router;
        this.session = session;
    }

    public final void applyLocalStreamType() {
        MediaRouterCore router = (MediaRouterCore)this.router;
        j0_2 mediaSession = (j0_2)this.session;
        // With no session there is nothing to update, so playbackInfo is left as it was.
        if (mediaSession == null) {
            return;
        }

        int playbackStream = router.playbackInfo.playbackStream;
        a0_2 controller = mediaSession.a_2;

        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        builder.setLegacyStreamType(playbackStream);
        controller.a.setPlaybackToLocal(builder.build());
        // Cleared only after a successful switch to local playback.
        playbackInfo = null;
    }
}
