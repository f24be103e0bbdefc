// Stand-in for the Brightcove Player SDK class ExoAdPlayer (not served by any registry here): the ad
// player. g(...) is its R8-merged bandwidth-sample listener body; this host plays no ads, so a
// sample changes nothing.
package com.brightcove.player.ads;

public final class ExoAdPlayer {
    private ExoAdPlayer() {
    }

    public static void g(int elapsedMs, long bytes, long bitrateEstimate) {
    }
}
