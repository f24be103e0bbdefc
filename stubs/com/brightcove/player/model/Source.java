// Stand-in for the Brightcove Player SDK class Source (not served by any registry here): one stream
// address of a video with its delivery type and its properties (a rendition's width, height, bitrate).
package com.brightcove.player.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Source {
    private final String url;
    private final DeliveryType deliveryType;
    private final Map<String, Object> properties;

    public Source(String url, DeliveryType deliveryType) {
        this(url, deliveryType, Collections.emptyMap());
    }

    public Source(String url, DeliveryType deliveryType, Map<String, Object> properties) {
        this.url = url;
        this.deliveryType = deliveryType;
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getUrl() {
        return url;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    @Override
    public String toString() {
        return "Source(" + deliveryType + ", " + url + ")";
    }
}
