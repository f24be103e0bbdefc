// A grid row of a CMS page among other rows (ContentRow, app/container): the row's header, then its asset cards in
// [columns] columns; not lazy, as it lies inside the page's scrolling column.
package app.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import io.HeroBannerCard

/** Cards of [itemSize] width; [columns] is at least 1. */
@Composable
fun AssetGrid(
    isLoading: Boolean,
    items: List<Asset>,
    headerContent: @Composable () -> Unit,
    columns: Int,
    itemSize: Dp,
    onItemClick: (Asset) -> Unit,
    userSubscriptionType: PackageType,
    position: Int,
) {
    val perRow = columns.coerceAtLeast(1)
    // Landscape cards (182 dp) are 16:9, the others 2:3.
    val aspectRatio = if (itemSize >= 182.dp) 16f / 9f else 2f / 3f
    Column {
        headerContent()
        if (isLoading && items.isEmpty()) return@Column
        items.chunked(perRow).forEachIndexed { rowIndex, row ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                row.forEachIndexed { index, asset ->
                    HeroBannerCard(
                        modifier = Modifier.weight(1f).aspectRatio(aspectRatio),
                        asset = asset,
                        imageType = if (aspectRatio > 1) Image.Type.Backdrop else Image.Type.Poster,
                        onClick = onItemClick,
                        userSubscriptionType = userSubscriptionType,
                        testTag = "asset_card_${position}_${rowIndex * perRow + index}",
                    )
                }
                // A short last row keeps the cards' width.
                repeat(perRow - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
