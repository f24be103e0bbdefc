/*
 * Serializable model of a CMS container: a titled row of assets with a layout template, an
 * optional query and recommendation id, and view-all and live-content flags. Each template pairs a
 * layout (hero, carousel or grid) with an item type, and pagination is decided from the query, the
 * view-all flag and the template kind.
 */
package app1001.common.domain.model.cms

import app1001.common.domain.model.Asset
import kotlinx.serialization.Serializable

@Serializable
data class Container(
    val title: String,
    val template: Template,
    val isViewAll: Boolean = false,
    val items: List<Asset> = emptyList(),
    val query: String = "",
    val recommendationId: String = "",
    val isLiveContent: Boolean = false,
) {
    /**
     * All three conditions must hold: a Grid with query "x" and isViewAll false gives true, while
     * the same Hero gives false.
     */
    fun isPaginationEnabled(): Boolean {
        return query.isNotEmpty() && !isViewAll && template !is Template.Hero
    }
    @Serializable
    sealed interface Template {
        /**
         * Hero is the only template whose item type has a default, Wide.
         */
        val itemType: ItemType
        @Serializable
        data class Hero(
            override val itemType: ItemType = ItemType.Wide,
        ) : Template
        @Serializable
        data class Carousel(
            override val itemType: ItemType,
        ) : Template
        @Serializable
        data class Grid(
            override val itemType: ItemType,
        ) : Template
    }
    @Serializable
    sealed interface ItemType {
        @Serializable
        object Wide : ItemType
        @Serializable
        object Portrait : ItemType
        @Serializable
        object Category : ItemType
        @Serializable
        object ContinueWatching : ItemType
        @Serializable
        object MovieRecommendations : ItemType
        @Serializable
        object ShowRecommendations : ItemType
    }
    @Serializable
    sealed interface Orientation {
        @Serializable
        object Horizontal : Orientation
        @Serializable
        object Vertical : Orientation
    }
}
