// app.cms.model.ItemModel: an item of a CMS container (an asset link: its type, id, title and image URL).
package app.cms.model

import kotlinx.serialization.Serializable

/** The same model under the name the Kotlin decoders (app.elevate) use. */
typealias AssetItem = ItemModel

@Serializable
data class ItemModel(
    @JvmField val type: AssetType = AssetType.MOVIE,
    @JvmField val id: String = "",
    @JvmField val title: String = "",
    @JvmField val imageUrl: String = "",
)
