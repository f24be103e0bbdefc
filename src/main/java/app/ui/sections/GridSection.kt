// The search results grid (used by app.search.state.SearchResults).
package app.ui.sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.grid.AssetCardRows
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType

/**
 * [itemList] as a grid of asset cards of [template] under the title [header] (none when empty); a tapped card goes
 * to [onClick], and [showMoreClick] asks for more when the grid is scrolled to its end. [scrollY] is the index the
 * grid's keys start from.
 */
@Composable
fun GridSection(
    header: String,
    itemList: List<Asset>,
    template: Container.Template.Grid,
    onClick: (Asset) -> Unit,
    showMoreClick: () -> Unit,
    userSubscriptionType: PackageType,
    scrollY: Int,
) {
    AssetCardRows(
        itemTitle = header,
        loading = false,
        assets = itemList,
        template = template,
        paddingValues = PaddingValues(16.dp),
        onAssetClick = onClick,
        onRowFocused = showMoreClick,
        userSubscriptionType = userSubscriptionType,
        startIndex = scrollY,
    )
}
