// A page that is one grid container (GridScreen, app/container): its title, then its asset cards filling the screen
// (io.assetGridContent); [onRowFocused] asks for the next page when the last card shows.
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import io.assetGridContent

/**
 * Lays out the assets in an adaptive lazy grid and calls onRowFocused when the last item is on
 * screen, so the caller can load the next page; startIndex goes on as the grid content's carousel
 * key.
 */
@Composable
fun AssetCardRows(
    itemTitle: String,
    loading: Boolean,
    assets: List<Asset>,
    template: Container.Template.Grid,
    paddingValues: PaddingValues,
    onAssetClick: (Asset) -> Unit,
    onRowFocused: () -> Unit,
    userSubscriptionType: PackageType,
    startIndex: Int,
) {
    // Wide and continue-watching cards get columns of at least 182 dp and a 16:9 ratio; every
    // other item type gets 112 dp and 2:3.
    val wide = template.itemType is Container.ItemType.Wide || template.itemType is Container.ItemType.ContinueWatching
    val gridState = rememberLazyGridState()
    // derivedStateOf makes this read change only when the flag flips, not on every scroll frame.
    val atEnd by remember {
        derivedStateOf {
            val last = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // With 20 items and index 19 visible, 19 >= 19 gives true; an empty layout has no last
            // index, so the result is false.
            last != null && last >= gridState.layoutInfo.totalItemsCount - 1
        }
    }
    // Keying on assets.size too reruns the check after a page arrives while the end is still
    // visible, so loading continues.
    LaunchedEffect(atEnd, assets.size) {
        if (atEnd && assets.isNotEmpty() && !loading) onRowFocused()
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (wide) 182.dp else 112.dp),
        state = gridState,
        contentPadding = paddingValues,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        assetGridContent(
            assets = assets,
            userSubscriptionType = userSubscriptionType,
            title = itemTitle,
            aspectRatio = if (wide) 16f / 9f else 2f / 3f,
            onItemClick = onAssetClick,
            shouldShowPlaceholders = loading,
            showLabel = true,
            carouselKey = startIndex,
        )
    }
}
