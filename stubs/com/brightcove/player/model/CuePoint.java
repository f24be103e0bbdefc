// Stand-in for the Brightcove Player SDK class CuePoint (not served by any registry here): a marked
// point of a video (an ad break or a named code point such as "theme_song_begin"), placed either
// before the content or at a position in milliseconds.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class CuePoint {
    public enum PositionType {
        BEFORE,
        POINT_IN_TIME
    }

    public enum CuePointType {
        AD,
        CODE
    }

    private final PositionType positionType;
    private final long position;
    private final CuePointType cuePointType;
    private final Map<String, Object> properties;

    public CuePoint(PositionType positionType, CuePointType cuePointType, Map<String, Object> properties) {
        this(positionType, 0L, cuePointType, properties);
    }

    public CuePoint(long position, CuePointType cuePointType, Map<String, Object> properties) {
        this(PositionType.POINT_IN_TIME, position, cuePointType, properties);
    }

    private CuePoint(PositionType positionType, long position, CuePointType cuePointType,
                     Map<String, Object> properties) {
        this.positionType = positionType;
        this.position = position;
        this.cuePointType = cuePointType;
        this.properties = properties != null ? properties : new HashMap<>();
    }

    public CuePointType getCuePointType() {
        return cuePointType;
    }

    public long getPositionLong() {
        return position;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "CuePoint(" + cuePointType + ", " + (positionType == PositionType.BEFORE ? "before" : position) + ")";
    }
}
