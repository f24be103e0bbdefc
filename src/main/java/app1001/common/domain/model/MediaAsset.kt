package app1001.common.domain.model

import app1001.common.domain.model.download.DownloadState
import kotlinx.serialization.Serializable

/**
 * A playable asset (movie, show, episode, channel, program, trailer, cast member's media): the
 * common asset fields plus credits, timing, watch progress and download state.
 */
@Serializable
sealed class MediaAsset : Asset {
    abstract val directors: List<String>
    abstract val country: String
    abstract val producers: List<String>
    abstract val provider: String
    abstract val casts: List<String>
    abstract val genres: List<Genre>
    abstract val parentalRatings: List<ParentalRating>
    abstract val publishDate: Long
    abstract val publishDateRaw: String
    abstract val media: String
    abstract val duration: Long
    abstract val watchedPosition: Long
    abstract val downloadProgress: Float
    abstract val state: DownloadState
    abstract val downloadBytes: Long
    abstract val downloadPath: String
    abstract val isRoyaLiveChannel: Boolean
    abstract val externalChannelId: String

    /**
     * Share of the duration already watched, from 0 to 1; 0 when the duration is unknown.
     */
    val watchedProgress: Float
        get() = if (duration > 0) (watchedPosition.toFloat() / duration).coerceIn(0f, 1f) else 0f

    companion object {
        /** Whether [asset] asks for a consent before it plays (it names a required consent code). */
        fun hasRequiredConsent(asset: MediaAsset): Boolean = !asset.requiredConsentCode.isNullOrEmpty()
    }
}
