// app.cms.model.ContainerTemplate: the layout of a CMS container (the ordinal order is the one PageToDomainMapper maps to Container.Template).
package app.cms.model

import kotlinx.serialization.Serializable

@Serializable
enum class ContainerTemplate {
    HERO_BANNER,
    CONTINUE_WATCHING,
    CAROUSEL_PORTRAIT,
    CAROUSEL_WIDE,
    CAROUSEL_CATEGORY,
    CAROUSEL_CATEGORY_PORTRAIT,
    GRID_VERTICAL_PORTRAIT,
    GRID_VERTICAL_WIDE,
    GRID_HORIZONTAL_PORTRAIT,
    GRID_HORIZONTAL_WIDE,
    CAROUSEL_CATEGORY_WIDE,
}
