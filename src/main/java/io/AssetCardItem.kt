/*
 * Draws one asset from a list as a clickable hero card, either as a lazy list item or as a lazy
 * grid cell. The two overloads differ only in their receiver and in filling height or width. Each
 * picks the asset by index, sizes the cell from the aspect ratio, clips it to rounded corners and
 * hands everything to HeroBannerCard.
 */
package io

import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun LazyItemScope.AssetCardItem(
    assets: List<Asset>,
    index: Int,
    aspectRatio: Float,
    userSubscriptionType: PackageType,
    carouselKey: Int,
    showLabel: Boolean,
    onAssetClick: ((Asset) -> Unit)?
) {
    // The index must lie within the list; the shown callers use items() indices from 0 to
    // assets.size - 1.
    val asset = assets[index]
    // In a list the height is filled and the width follows from the aspect ratio, while
    // animateItem animates position changes.
    val itemModifier = Modifier
        .animateItem()
        .aspectRatio(aspectRatio)
        .fillMaxHeight()
        .clip(RoundedCornerShape(8))
    // A ratio above 1, such as 16/9 ≈ 1.78, picks the backdrop image; 1 or less, such as 2/3,
    // picks the poster. The tag for carouselKey 3 and index 0 is "asset_card_3_0".
    HeroBannerCard(
        asset = asset,
        imageType = if (aspectRatio > 1) Image.Type.Backdrop else Image.Type.Poster,
        userSubscriptionType = userSubscriptionType,
        modifier = itemModifier,
        testTag = "asset_card_${carouselKey}_$index",
        highlighted = showLabel,
        onClick = onAssetClick
    )
}

@Composable
fun LazyGridItemScope.AssetCardItem(
    assets: List<Asset>,
    index: Int,
    aspectRatio: Float,
    userSubscriptionType: PackageType,
    carouselKey: Int,
    showLabel: Boolean,
    onAssetClick: ((Asset) -> Unit)?
) {
    val asset = assets[index]
    // A grid column fixes the width, so the width is filled here and the height follows from the
    // aspect ratio.
    val itemModifier = Modifier
        .animateItem()
        .aspectRatio(aspectRatio)
        .fillMaxWidth()
        .clip(RoundedCornerShape(8))
    HeroBannerCard(
        asset = asset,
        imageType = if (aspectRatio > 1) Image.Type.Backdrop else Image.Type.Poster,
        userSubscriptionType = userSubscriptionType,
        modifier = itemModifier,
        testTag = "asset_card_${carouselKey}_$index",
        highlighted = showLabel,
        onClick = onAssetClick
    )
}
