// app.cms.model.AssetType: the kind of a CMS container item (the ordinal order is the one PageToDomainMapper maps to Show/Episode/Season/Category/Movie).
package app.cms.model

import kotlinx.serialization.Serializable

@Serializable
enum class AssetType {
    SHOW,
    EPISODE,
    SEASON,
    CATEGORY,
    MOVIE,
}
