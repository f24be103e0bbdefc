/*
 * Immutable value for media controls that holds duration and progress both as display texts and as
 * raw longs. equals, hashCode and toString are value-based over all four fields. The no-argument
 * constructor gives blank texts and zero longs and serves as the initial state.
 */
package app.player;

import app.fragment.FragmentUtils;
import ai.r_2;
import kp.StateRemember;
import app.compose.screens.HashUtils;

public final class MediaControlViewState {
    public final String durationText;
    public final String progressText;
    public final long durationLong;
    public final long progressLong;

    public MediaControlViewState() {
        this("", "", 0L, 0L);
    }

    public MediaControlViewState(String duration, String progress, long durationLong, long progressLong) {
        r_2.s(duration, "duration");
        r_2.s(progress, "progress");
        this.durationText = duration;
        this.progressText = progress;
        this.durationLong = durationLong;
        this.progressLong = progressLong;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaControlViewState)) {
            return false;
        }
        MediaControlViewState mediaControlViewState = (MediaControlViewState) obj;
        // Two states are equal only when both texts and both longs match. For example, the same
        // texts with progressLong 1000 and 2000 are not equal.
        if (r_2.i(this.durationText, mediaControlViewState.durationText) && r_2.i(this.progressText, mediaControlViewState.progressText) && this.durationLong == mediaControlViewState.durationLong && this.progressLong == mediaControlViewState.progressLong) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes all four fields that equals compares, folding in the texts and durationLong first
        // and then adding progressLong's hash.
        return Long.hashCode(this.progressLong) + HashUtils.combineHash(this.durationLong, StateRemember.combineHash(this.progressText, this.durationText.hashCode() * 31, 31), 31);
    }

    public String toString() {
        // Produces text of the form MediaControlViewState(duration=..., progress=...,
        // durationLong=..., progressLong=...).
        StringBuilder builder = new StringBuilder("MediaControlViewState(duration=");
        builder.append(this.durationText);
        builder.append(", progress=");
        builder.append(this.progressText);
        builder.append(", durationLong=");
        builder.append(this.durationLong);
        builder.append(", progressLong=");
        return FragmentUtils.appendLongAndString(builder, this.progressLong, ")");
    }
}
