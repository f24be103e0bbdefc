/*
 * UI event naming the assetId to auto-play. Equality, hash and string form depend only on that id.
 */
package activation;

import ai.Intrinsics;

public final class OnAutoPlay implements UiEvent {
    public final String assetId;

    public OnAutoPlay(String assetId) {
        // assetId is checked with checkNotNullParameter, and hashCode later calls
        // assetId.hashCode() directly with no null test.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OnAutoPlay))
            return false;
        OnAutoPlay onAutoPlay = (OnAutoPlay) obj;
        if (!Intrinsics.areEqual(this.assetId, onAutoPlay.assetId))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.assetId.hashCode();
    }

    @Override
    public String toString() {
        return "OnAutoPlay(assetId=" + this.assetId + ")";
    }
}
