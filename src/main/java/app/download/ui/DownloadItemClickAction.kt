/*
 * Zero-argument click handler: kind 0 passes the raw download item to the callback, and any other
 * kind passes a download media built from that item.
 */
package app.download.ui

import app1001.common.domain.model.createDownloadMedia
import app1001.common.domain.model.download.DownloadItem

internal class DownloadItemClickAction(
    private val callback: (Any) -> Unit,
    private val downloadItem: DownloadItem,
    private val callbackKind: Int,
) : () -> Unit {
    override fun invoke() {
        when (callbackKind) {
            0 -> callback(downloadItem)
            else -> callback(createDownloadMedia(downloadItem))
        }
    }
}
