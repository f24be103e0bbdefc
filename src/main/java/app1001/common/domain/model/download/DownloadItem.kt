/*
 * Declares the read-only view of one downloaded entry: metadata, a family-safety flag, a consent
 * code, and the download's state, progress, byte count and path.
 */
package app1001.common.domain.model.download

interface DownloadItem {
    val id: String
    val title: String
    val description: String
    val imageUrl: String
    val duration: Long
    val isFamilySafe: Boolean
    val requiredConsentCode: String
    val state: DownloadState
    val progress: Float
    val downloadBytes: Long
    val downloadPath: String
}
