/*
 * Describes a show-level download that fulfils the DownloadItem contract and carries its
 * downloaded episodes; a new instance starts Idle with zero progress, an empty path and zero
 * duration unless told otherwise.
 */
package app1001.common.domain.model.download

data class DownloadItemShow(
    override val id: String,
    override val title: String,
    override val imageUrl: String,
    override val progress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long,
    override val downloadPath: String = "",
    override val description: String,
    override val duration: Long = 0,
    val downloadedEpisodes: List<DownloadItemEpisode>,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String
) : DownloadItem
