/*
 * Wraps a download card in a square-cornered Material card whose height equals the thumbnail size.
 * The dismiss state is read only to animate the card's elevation.
 */
package app.download.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.download.DownloadItem

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RowScope.SwipeToDismissItem(
    dismissState: DismissState,
    size: Dp,
    item: DownloadItem,
    onPlayClick: () -> Unit,
    onItemClick: (DownloadItem) -> Unit,
) {
    // The card is lifted while it is being swiped
    val elevation by animateDpAsState(if (dismissState.dismissDirection != null) 4.dp else 0.dp)
    // dismissDirection is non-null while the card is swiped, so elevation animates between 0 and 4
    // dp. onItemClick is passed on as the card's onItemAction, so it fires when the progress
    // control is tapped.
    Card(
        modifier = Modifier.fillMaxWidth().height(size),
        shape = RoundedCornerShape(0),
        elevation = elevation
    ) {
        DownloadItemCard(size, item = item, onPlayClick= onPlayClick, onItemAction =onItemClick)
    }
}
