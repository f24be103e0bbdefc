// Stand-in for the Brightcove Player SDK class BrightcoveMediaDrmCallback (not served by any
// registry here): keeps the headers and request data for Widevine licence requests; this host
// makes no licence requests.
package com.brightcove.player.drm;

import java.util.HashMap;
import java.util.Map;

public class BrightcoveMediaDrmCallback {
    private final Map<String, String> optionalHeaders = new HashMap<>();
    private final Map<String, String> optionalRequestData = new HashMap<>();

    public void setOptionalHeaders(Map<String, String> headers) {
        optionalHeaders.clear();
        if (headers != null) {
            optionalHeaders.putAll(headers);
        }
    }

    public void setOptionalRequestData(Map<String, String> requestData) {
        optionalRequestData.clear();
        if (requestData != null) {
            optionalRequestData.putAll(requestData);
        }
    }
}
