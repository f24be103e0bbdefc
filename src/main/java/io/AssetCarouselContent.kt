/*
 * Adds a carousel's entries to a lazy list, either five shimmer placeholders with stable paging
 * keys or one card per asset.
 */
package io

import app1001.common.domain.model.Asset
import app1001.common.domain.model.subscription.PackageType
import androidx.compose.foundation.lazy.LazyListScope
import mobile.ui.modular.base.PagingPlaceholderKey

fun LazyListScope.assetCarouselContent(
    assets: List<Asset>,
    userSubscriptionType: PackageType,
    carouselKey: Int,
    aspectRatio: Float,
    shouldShowPlaceholders: Boolean,
    showLabel: Boolean,
    onItemClick: ((Asset) -> Unit)?
) {

    // When the flag is set, only placeholders appear, even if assets is not empty.
    if (shouldShowPlaceholders) {
        repeat(5) { index ->
            item(key = PagingPlaceholderKey(index)) {
                PlaceholderCarouselItem(aspectRatio = aspectRatio)
            }
        }
    } else {
        // Without keys, cards are identified by position; the shared content type lets Compose
        // reuse card compositions.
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
    }
}
