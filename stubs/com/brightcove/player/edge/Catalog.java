// Stand-in for the Brightcove Player SDK class Catalog (not served by any registry here): the video
// lookup. The Brightcove catalog service is not reachable from this stand-in, so every lookup is
// answered, on the main thread as the real one answers, with one catalog error.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.network.HttpRequestConfig;

import java.util.Collections;

public class Catalog {
    public Catalog() {
    }

    public void findVideoByID(String videoId, HttpRequestConfig requestConfig, VideoListener listener) {
        final CatalogError error = new CatalogError("NOT_AVAILABLE", "CATALOG_NOT_SERVED",
                "No Brightcove catalog is served here (video " + videoId + ")");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(Collections.singletonList(error)));
    }
}
