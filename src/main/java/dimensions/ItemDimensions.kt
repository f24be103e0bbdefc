// dimensions.ItemDimensions: the sizes of a container's items by their item type (read by
// app/contentdetail/ui/ContainerListContent.kt).
package dimensions

import app1001.common.domain.model.cms.Container

object ItemDimensions {
    /** The width of a wide (16:9) item, in dp; the other sizes follow from it. */
    const val baseSize = 160f

    /** An item's width in dp: portrait and recommendation items are 2:3 of the base height, the others the base size. */
    fun itemWidth(type: Container.ItemType): Float = when (type) {
        Container.ItemType.Portrait, Container.ItemType.MovieRecommendations, Container.ItemType.ShowRecommendations ->
            baseSize * 9f / 16f
        else -> baseSize
    }

    /** An item's height in dp: 3:2 of the width for portrait items, 9:16 of it for the others. */
    fun itemHeight(type: Container.ItemType): Float = when (type) {
        Container.ItemType.Portrait, Container.ItemType.MovieRecommendations, Container.ItemType.ShowRecommendations ->
            itemWidth(type) * 3f / 2f
        else -> baseSize * 9f / 16f
    }
}
