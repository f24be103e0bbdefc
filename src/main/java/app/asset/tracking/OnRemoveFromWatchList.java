/*
 * Intent asking MyContentViewModel to remove one asset from the watchlist; onIntent passes the
 * asset to AssetTrackingCoroutine. Equality, hash and text all derive from the asset alone, so two
 * intents for equal assets are equal.
 */
package app.asset.tracking;

import ai.r_2;

import app1001.common.domain.model.Asset;

public final class OnRemoveFromWatchList implements MyContentIntent {
    public final Asset asset;

    public OnRemoveFromWatchList(Asset asset) {
        r_2.s(asset, "asset");
        this.asset = asset;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnRemoveFromWatchList)) {
            return false;
        } else {
            OnRemoveFromWatchList removal = (OnRemoveFromWatchList)other;
            return r_2.i(this.asset, removal.asset);
        }
    }

    public int hashCode() {
        return this.asset.hashCode();
    }

    public String toString() {
        return "OnRemoveFromWatchList(asset=" + this.asset + ")";
    }
}
