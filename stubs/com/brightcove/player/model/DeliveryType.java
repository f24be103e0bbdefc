// Stand-in for the Brightcove Player SDK enum DeliveryType (not served by any registry here): how a
// source is delivered; the app's code picks DASH first and HLS second (MP4: progressive renditions).
package com.brightcove.player.model;

public enum DeliveryType {
    DASH,
    HLS,
    MP4
}
