package app1001.common.domain.model.download

/**
 * Repräsentiert einen Episode-Download-Eintrag
 */
data class DownloadItemEpisode(
    override val id: String,
    override val title: String,
    override val description: String,
    override val imageUrl: String,
    override val duration: Long,
    override val progress: Float,
    override val state: DownloadState,
    override val downloadBytes: Long,
    override val downloadPath: String,
    val showId: String,
    val showTitle: String,
    val showDescription: String,
    val showImageUrl: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String
) : DownloadItem
