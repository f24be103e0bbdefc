/*
 * Describes one movie as a MediaAsset value that can be encoded with kotlinx.serialization and
 * passed between Android components as a Parcelable. It overrides every inherited property, mostly
 * with empty, zero or free defaults, and adds four fields of its own for upcoming content, stream
 * details, a trailer and live status.
 */
package app1001.common.domain.model

import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only id, isRoyaLiveChannel and externalChannelId lack defaults, so callers must always pass them
 * and decoding fails when any is absent from the input; every other field falls back to its
 * default when missing.
 */
@Serializable
@Parcelize
data class Movie(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val directors: List<String> = emptyList(),
    override val country: String = "",
    override val producers: List<String> = emptyList(),
    override val provider: String = "",
    override val casts: List<String> = emptyList(),
    override val genres: List<Genre> = emptyList(),
    override val parentalRatings: List<ParentalRating> = emptyList(),
    override val publishDate: Long = 0,
    override val publishDateRaw: String = "",
    override val media: String = "",
    override val duration: Long = 0,
    override val watchedPosition: Long = 0,
    override val isFavorite: Boolean = false,
    override val downloadProgress: Float = 0f,
    override val state: DownloadState = DownloadState.Idle,
    override val downloadBytes: Long = 0,
    override val downloadPath: String = "",
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val externalUrl: String? = null,
    override val isFamilySafe: Boolean = false,
    override val requiredConsentCode: String? = null,
    override val isRoyaLiveChannel: Boolean,
    override val externalChannelId: String,
    val isComingSoonContent: Boolean = false,
    val mpegStreamDetails: StreamDetails? = null,
    val trailer: String = "",
    val isLive: Boolean = false,
) : MediaAsset()
