package app1001.common.domain.model.download

/**
 * Repräsentiert einen Film-Download-Eintrag
 */
data class DownloadItemMovie(
    override val id: String,
    override val title: String,
    override val description: String,
    override val duration: Long,
    override val imageUrl: String,    // URL zum Bild des Elements
    override val progress: Float,
    override val state: DownloadState,
    override val downloadBytes: Long,
    override val downloadPath: String,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String
) : DownloadItem
