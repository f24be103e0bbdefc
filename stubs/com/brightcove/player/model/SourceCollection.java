// Stand-in for the Brightcove Player SDK class SourceCollection (not served by any registry here):
// the sources of a video that share one delivery type.
package com.brightcove.player.model;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class SourceCollection {
    private final DeliveryType deliveryType;
    private final Set<Source> sources;

    public SourceCollection(DeliveryType deliveryType, Set<Source> sources) {
        this.deliveryType = deliveryType;
        this.sources = Collections.unmodifiableSet(new LinkedHashSet<>(sources));
    }

    public Set<Source> getSources() {
        return sources;
    }

    DeliveryType deliveryType() {
        return deliveryType;
    }
}
