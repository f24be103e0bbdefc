/*
 * Holds a category tile's asset fields, with defaults for all but the id. Parcelize generates its
 * parcel code and kotlinx.serialization its JSON form. type tells whether the category lists
 * movies or shows.
 */
package app1001.common.domain.model

import app1001.common.domain.model.subscription.PremiumContentType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A category tile; opening it lists the movies or shows of that category.
 */
@Parcelize
@Serializable
data class Category(
    override val id: String,
    override val title: String = "",
    override val description: String = "",
    override val images: List<Image> = emptyList(),
    override val isFavorite: Boolean = false,
    override val cuePoints: List<CuePoint> = emptyList(),
    override val premiumContentType: PremiumContentType = PremiumContentType.free(),
    override val isFamilySafe: Boolean = true,
    override val requiredConsentCode: String? = null,
    val type: Type = Type.MOVIE,
    override val externalUrl: String? = null,
) : Asset {

    /**
     * A category that names no type is read as MOVIE, the constructor default.
     */
    @Serializable
    enum class Type { MOVIE, SHOW }
}
