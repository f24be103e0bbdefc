/*
 * Carries the media asset whose download the screen asks to pause; processAction passes the
 * asset's id to the downloads helper's selectAsset. Actions with equal assets are equal and hash
 * alike.
 */
package app.movie.detail;

import app.runtime.RuntimeChecks;

import app1001.common.domain.model.MediaAsset;

public final class PauseDownloadAction implements MovieDetailAction {
    public final MediaAsset asset;

    static {
        // Reading MediaAsset.Companion triggers MediaAsset's class initialization when this class
        // initializes.
        MediaAsset.Companion companion = MediaAsset.Companion;
    }

    public PauseDownloadAction(MediaAsset mediaAsset) {
        // A null asset is rejected here, so hashCode and processAction can read it without a
        // check.
        RuntimeChecks.checkNotNullParameter(mediaAsset, "asset");
        this.asset = mediaAsset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PauseDownloadAction)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.asset, ((PauseDownloadAction) obj).asset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.asset.hashCode();
    }

    @Override
    public final String toString() {
        return "PauseDownload(asset=" + this.asset + ")";
    }
}
