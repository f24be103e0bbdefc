/*
 * Immutable action that carries one DownloadItem to act on; equality, hash and text form all come
 * from that item alone.
 */
package app.download;

import ai.r_2;

import app1001.common.domain.model.download.DownloadItem;

public final class HandleDownloadAction implements DownloadAction {
    public final DownloadItem downloadItem;

    public HandleDownloadAction(DownloadItem downloadItem) {
        r_2.s(downloadItem, "downloadItem");
        this.downloadItem = downloadItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HandleDownloadAction)) {
            return false;
        }
        HandleDownloadAction handleDownloadAction = (HandleDownloadAction) obj;
        if (r_2.i(this.downloadItem, handleDownloadAction.downloadItem)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the item's own hash, matching equals, which looks only at the item.
        return this.downloadItem.hashCode();
    }

    @Override
    public final String toString() {
        // Uses DownloadItem's toString for the item part, under the OnHandleDownload label.
        return "OnHandleDownload(downloadItem=" + this.downloadItem + ")";
    }
}
