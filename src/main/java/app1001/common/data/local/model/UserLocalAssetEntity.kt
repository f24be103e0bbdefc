/*
 * Holds one locally stored asset record whose every property implements LocalAsset; as a data
 * class it gets value equality, hashing and copy from these fields.
 */
package app1001.common.data.local.model

import app1001.common.domain.model.Genre
import app1001.common.domain.model.Image
import app1001.common.domain.model.StreamDetails
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * Only id and isFamilySafe lack defaults, so callers must always pass both. The bookmarkUpdateDate
 * default is read from the clock when each instance is built, while copy() keeps the existing
 * timestamp unless one is passed. The images default holds one default Image rather than being
 * empty.
 */
data class UserLocalAssetEntity(
    override val id: String,
    override val showId: String = "",
    override val seasonId: String = "",
    override val seasonNumber: Int = -1,
    override val episodeNumber: Int = -1,
    override val watchedPosition: Long = 0,
    override val totalDuration: Long = 0,
    override val bookmarkUpdateDate: Long = System.currentTimeMillis(),
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = listOf(Image()),
    override val type: String = "",
    override val isFavorite: Boolean = false,
    override val subtype: String = "",
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val mpegStreamDetails: StreamDetails? = null,
    override val genres: List<Genre>? = emptyList(),
    override val isFamilySafe: Boolean,
    override val requiredConsentCode: String = ""
) : LocalAsset
