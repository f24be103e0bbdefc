package io

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType

/** The inside of a hero banner card: the asset card's image, lock badge, progress and, when [highlighted], its texts. */
@Composable
internal fun HeroBannerContent(asset: Asset, highlighted: Boolean, imageType: Image.Type, packageType: PackageType) {
    AssetCardContent(asset = asset, showText = highlighted, imageType = imageType, packageType = packageType)
}

/** [HeroBannerCard] under the name and argument names of its compiled-form callers ([text] is the test tag). */
@Composable
internal fun heroBannerCard(
    modifier: Modifier,
    asset: Asset,
    imageType: Image.Type,
    onClick: (Asset) -> Unit,
    highlighted: Boolean,
    packageType: PackageType,
    text: String,
) {
    HeroBannerCard(
        modifier = modifier,
        asset = asset,
        imageType = imageType,
        onClick = onClick,
        highlighted = highlighted,
        userSubscriptionType = packageType,
        testTag = text,
    )
}

/** The header row of a grid section: [title] on one line. */
@Composable
internal fun SectionTitle(title: String) {
    androidx.compose.material.Text(
        text = title,
        modifier = Modifier.padding(vertical = 8.dp),
        color = theme.appColors.text,
        style = theme.appTypography().itemTitle,
        maxLines = 1,
        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
    )
}
