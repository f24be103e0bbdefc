/*
 * Immutable action that picks, by show id, the show whose downloads to show; equality, hash and
 * text form depend only on that id.
 */
package app.download;

import ai.r_2;

public final class SetFilteringShowDownloadsAction implements DownloadAction {
    public final String showId;

    public SetFilteringShowDownloadsAction(String showId) {
        r_2.s(showId, "showId");
        this.showId = showId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFilteringShowDownloadsAction)) {
            return false;
        }
        SetFilteringShowDownloadsAction setFilteringShowDownloadsAction = (SetFilteringShowDownloadsAction) obj;
        if (r_2.i(this.showId, setFilteringShowDownloadsAction.showId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash of the id alone, matching equals, which compares only showId.
        return this.showId.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the OnSetFilteringShowDownloads label, not the class name.
        return d0.b_2.o(new StringBuilder("OnSetFilteringShowDownloads(showId="), this.showId, ")");
    }
}
