/*
 * Holds one asset record as a data class implementing LocalAsset. Callers must pass only id and
 * isFamilySafe, and every other property falls back to its default.
 */
package app1001.common.data.local.model

import app1001.common.domain.model.Genre
import app1001.common.domain.model.Image
import app1001.common.domain.model.StreamDetails
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * bookmarkUpdateDate is read from the clock when the object is built. Two entities built from the
 * same arguments at different moments are therefore not equal under data-class equals, while
 * copy() keeps the original timestamp unless a new one is passed.
 */
data class AnonLocalAssetEntity(
    override val id: String,
    override val showId: String = "",
    override val seasonId: String = "",
    override val seasonNumber: Int = -1,
    override val episodeNumber: Int = -1,
    override val watchedPosition: Long = 0L,
    override val totalDuration: Long = 0L,
    override val bookmarkUpdateDate: Long = System.currentTimeMillis(),
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = listOf(Image()),
    override val type: String = "",
    override val isFavorite: Boolean = false,
    override val subtype: String = "",
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val mpegStreamDetails: StreamDetails? = null,
    override val genres: List<Genre>? = null,
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String = ""
) : LocalAsset
