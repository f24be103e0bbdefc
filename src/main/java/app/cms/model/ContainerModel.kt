// app.cms.model.ContainerModel: a container (row/grid) of a CMS page with its items; PageToDomainMapper maps it
// field by field onto the domain Container.
package app.cms.model

import kotlinx.serialization.Serializable

/** The same model under the name the Kotlin decoders (app.elevate) use. */
typealias Container = ContainerModel

@Serializable
data class ContainerModel(
    @JvmField val title: String = "",
    @JvmField val template: ContainerTemplate = ContainerTemplate.CAROUSEL_PORTRAIT,
    @JvmField val isViewAll: Boolean = false,
    @JvmField val items: List<ItemModel> = emptyList(),
    @JvmField val query: String = "",
    @JvmField val recommendationId: String = "",
    @JvmField val isLive: Boolean = false,
)
