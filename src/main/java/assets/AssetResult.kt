// assets.AssetResult: one load of a list of assets (a carousel, the watched or the favourite assets of
// app.auth.AssetRepository, a container row of app.container) and whether the source holds more of them; app.movie.ui.AssetResult names it too.
package assets

import app1001.common.domain.model.Asset

data class AssetResult(
    val items: List<Asset> = emptyList(),
    val hasMore: Boolean = false,
    /** Where the next load starts (app.container.ContainerCollector pages a container's row with it). */
    val offset: Int = 0,
)
