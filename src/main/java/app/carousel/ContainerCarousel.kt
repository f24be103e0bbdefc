// A carousel row of a CMS page (ContentRow, app/container): the row's header, then its asset cards side by side
// (io.assetCarouselContent).
package app.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType
import io.assetCarouselContent

/**
 * The cards are [itemSize] wide and [rowHeight] high; [loadNextPage] runs when the last card shows. Continue-watching
 * cards show no title.
 */
@Composable
fun ContainerCarousel(
    headerContent: @Composable () -> Unit,
    items: List<Asset>,
    isLoading: Boolean,
    itemSize: Dp,
    rowHeight: Dp,
    onItemClick: (Asset) -> Unit,
    loadNextPage: () -> Unit,
    isContinueWatching: Boolean,
    userSubscriptionType: PackageType,
    position: Int,
) {
    // The same state object is read by atEnd below and passed to the LazyRow, so the end check
    // follows the row's real scroll position.
    val listState = rememberLazyListState()
    val atEnd by remember {
        derivedStateOf {
            // True once the last visible card is the row's last item, e.g. 10 items with index 9
            // visible; an empty row has no visible item, so it stays false.
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            last != null && last >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Keyed on items.size as well, so when a page arrives while the end is still showing, the
    // effect runs again and can request the following page.
    LaunchedEffect(atEnd, items.size) {
        // The guards keep an empty row or a request already in flight from triggering another
        // load.
        if (atEnd && items.isNotEmpty() && !isLoading) loadNextPage()
    }
    Column {
        headerContent()
        LazyRow(
            modifier = Modifier.fillMaxWidth().height(rowHeight),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The aspect ratio is width over height, e.g. 120dp by 180dp gives about 0.67; a zero
            // height falls back to 1. Placeholders show only while the first page loads.
            assetCarouselContent(
                assets = items,
                userSubscriptionType = userSubscriptionType,
                carouselKey = position,
                aspectRatio = if (rowHeight.value > 0f) itemSize.value / rowHeight.value else 1f,
                shouldShowPlaceholders = isLoading && items.isEmpty(),
                showLabel = !isContinueWatching,
                onItemClick = onItemClick,
            )
        }
    }
}
