/*
 * Immutable snapshot of the downloads screen: a loading flag, the show id used for filtering, and
 * the list of downloads, with value equality over all three fields.
 */
package app.download;

import ai.r_2;

import java.util.List;

public final class DownloadsViewState {
    /**
     * Shared starting state with an empty filter id and not loading.
     */
    public static final DownloadsViewState EMPTY = new DownloadsViewState("", bi.w_2.a_2, false);
    public final boolean isLoading;
    public final String filteringShowDetailId;
    public final List downloads;

    public DownloadsViewState(String filteringShowDetailId, List downloads, boolean isLoading) {
        r_2.s(filteringShowDetailId, "filteringShowDetailId");
        r_2.s(downloads, "downloads");
        this.isLoading = isLoading;
        this.filteringShowDetailId = filteringShowDetailId;
        this.downloads = downloads;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadsViewState)) {
            return false;
        }
        DownloadsViewState otherState = (DownloadsViewState) other;
        return this.isLoading == otherState.isLoading
            && r_2.i(this.filteringShowDetailId, otherState.filteringShowDetailId)
            && r_2.i(this.downloads, otherState.downloads);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a loading state starts from
        // 1231 * 31 = 38161 before the id and list are mixed in.
        int result = Boolean.hashCode(this.isLoading) * 31;
        int combined = kp.b_2.j(this.filteringShowDetailId, result, 31);
        return this.downloads.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, not in constructor order.
        return "DownloadsViewState(isLoading=" + this.isLoading + ", filteringShowDetailId=" + this.filteringShowDetailId + ", downloads=" + this.downloads + ")";
    }
}
