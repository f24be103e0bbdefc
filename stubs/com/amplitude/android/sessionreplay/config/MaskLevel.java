// Stand-in for the Amplitude Session Replay enum MaskLevel (session-replay-android is not served
// by any registry here): how much of the screen a recording masks.
package com.amplitude.android.sessionreplay.config;

public enum MaskLevel {
    LIGHT,
    CONSERVATIVE
}
