// Stand-in for the Brightcove Player SDK class Video (not served by any registry here): a video's
// property map (id, duration in ms, custom fields ...), its sources grouped by delivery type and
// its cue points.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollections;
    private final List<CuePoint> cuePoints;

    public Video(Map<String, Object> properties, Collection<SourceCollection> sourceCollections,
                 List<CuePoint> cuePoints) {
        this.properties = properties != null ? properties : new HashMap<>();
        this.sourceCollections = new EnumMap<>(DeliveryType.class);
        if (sourceCollections != null) {
            for (SourceCollection collection : sourceCollections) {
                this.sourceCollections.put(collection.deliveryType(), collection);
            }
        }
        this.cuePoints = cuePoints != null ? cuePoints : new ArrayList<>();
    }

    /** The property map; callers add to it (e.g. "defaultUrl") before the video is prepared. */
    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }

    public List<CuePoint> getCuePoints() {
        return cuePoints;
    }

    public String getId() {
        Object id = properties.get("id");
        return id != null ? id.toString() : null;
    }

    /** The duration in milliseconds; 0 when unknown. */
    public long getDurationLong() {
        Object duration = properties.get("duration");
        return duration instanceof Number ? ((Number) duration).longValue() : 0L;
    }

    @Override
    public String toString() {
        return "Video(" + properties + ", " + sourceCollections.keySet() + ")";
    }

    /** Builds a one-source video from a stream address. */
    public static class Builder {
        private final String url;
        private DeliveryType deliveryType = DeliveryType.HLS;
        private boolean liveVideo;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setDeliveryType(DeliveryType deliveryType) {
            this.deliveryType = deliveryType;
            return this;
        }

        public Builder setIsLiveVideo(boolean liveVideo) {
            this.liveVideo = liveVideo;
            return this;
        }

        public Video build() {
            Map<String, Object> properties = new HashMap<>();
            properties.put("live", liveVideo);
            SourceCollection collection = new SourceCollection(deliveryType,
                    new LinkedHashSet<>(Collections.singletonList(new Source(url, deliveryType))));
            return new Video(properties, Collections.singletonList(collection), new ArrayList<>());
        }
    }
}
