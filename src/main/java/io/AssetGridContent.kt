/*
 * Fills a lazy grid section with an optional full-width title, then either twenty placeholder
 * cells or the asset cards. When more assets are expected, a full-width spinner follows the cards.
 */
package io

import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.CircularProgressIndicator
import mobile.ui.modular.base.PagingPlaceholderKey

fun LazyGridScope.assetGridContent(
    assets: List<Asset>,
    userSubscriptionType: PackageType,
    title: String,
    aspectRatio: Float,
    onItemClick: ((Asset) -> Unit)?,
    shouldShowPlaceholders: Boolean,
    showLabel: Boolean,
    carouselKey: Int
) {
    // An empty title adds no header. The title text also serves as the item key, so it must be
    // unique among the grid's keys.
    if (title.isNotEmpty()) item(key = title, span = { GridItemSpan(maxLineSpan) }) {
        SectionTitle(title)
    }
    // Placeholders appear only while the list is still empty. With assets present and the flag
    // set, the cards show with the spinner footer below them.
    if (shouldShowPlaceholders && assets.isEmpty()) {
        // Each of the twenty placeholders takes a single column.
        items(
            count = 20,
            key = { index -> PagingPlaceholderKey(index) },
            span = { GridItemSpan(1) }
        ) {
            PlaceholderGridItem(aspectRatio = aspectRatio)
        }
    } else {
        items(
            count = assets.size,
            contentType = { "asset" }
        ) { index ->
            AssetCardItem(
                assets = assets,
                index = index,
                aspectRatio = aspectRatio,
                userSubscriptionType = userSubscriptionType,
                carouselKey = carouselKey,
                showLabel = showLabel,
                onAssetClick = onItemClick
            )
        }
        // Footer while more items are still expected
        if (shouldShowPlaceholders) item(span = { GridItemSpan(maxLineSpan) }) {
            // The spinner spans maxLineSpan, so it sits on its own full row under the last cards.
            CircularProgressIndicator()
        }
    }
}
