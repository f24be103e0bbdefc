/*
 * Composable entry point for an asset card that hands every argument, unchanged and by name, to
 * heroBannerCard, so the card's behaviour is whatever that function does with them.
 */
package io

import androidx.compose.ui.Modifier
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import androidx.compose.runtime.Composable

@Composable
internal fun AssetCardComposable(
    modifier: Modifier,
    asset: Asset,
    imageType: Image.Type,
    onClick: (Asset) -> Unit,
    highlighted: Boolean,
    packageType: PackageType,
    text: String,
) {
    heroBannerCard(
        modifier = modifier,
        asset = asset,
        imageType = imageType,
        onClick = onClick,
        highlighted = highlighted,
        packageType = packageType,
        text = text,
    )
}
