/*
 * Immutable action naming one download to delete by its id; equality, hash and text form all
 * depend only on that id.
 */
package app.download;

import ai.r_2;

public final class DeleteDownloadAction implements DownloadAction {
    public final String downloadId;

    public DeleteDownloadAction(String downloadId) {
        r_2.s(downloadId, "downloadId");
        this.downloadId = downloadId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDownloadAction)) {
            return false;
        }
        DeleteDownloadAction deleteDownloadAction = (DeleteDownloadAction) obj;
        if (r_2.i(this.downloadId, deleteDownloadAction.downloadId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the id alone, matching equals, which looks only at downloadId.
        return this.downloadId.hashCode();
    }

    @Override
    public final String toString() {
        // The text uses the OnDeleteDownload label, not the class name.
        return d0.b_2.o(new StringBuilder("OnDeleteDownload(downloadId="), this.downloadId, ")");
    }
}
