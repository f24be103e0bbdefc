/*
 * Hero composables: a clickable card for list and grid cells, and a full-size banner with a
 * subscription-aware action button and a top-corner indicator. It also holds a logo box that
 * placeholders use. The banner compares the user's package type with the asset's premium content
 * type to choose the button label, the click action and whether the indicator shows.
 */
package io

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Image
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.canPlay
import banner.BannerImage
import image.imageOfType
import shapes.appShapes
import theme.appColors
import tv.app1001.android.R
import ui.ProgressIndicator

/**
 * Wraps HeroBannerContent in a themed card. The card is always clickable, and with a null onClick
 * a tap does nothing. The highlighted flag is passed straight through to the content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeroBannerCard(
    modifier: Modifier = Modifier,
    asset: Asset,
    imageType: Image.Type,
    onClick: ((Asset) -> Unit)? = null,
    highlighted: Boolean = true,
    userSubscriptionType: PackageType,
    testTag: String
) {
    // Shadows the parameter, so the test tag is added to the caller's modifier chain.
    val modifier = modifier.testTag(testTag)
    val highlightColor = appColors.cardContent
    Card(
        onClick = { onClick?.invoke(asset) },
        modifier = modifier,
        shape = appShapes.large,
        contentColor = highlightColor
    ) {
        HeroBannerContent(
            asset = asset,
            highlighted = highlighted,
            imageType = imageType,
            packageType = userSubscriptionType
        )
    }
}

/**
 * Stacks three layers in a full-size box: the banner image, an optional bottom-centred button and
 * a top-end indicator.
 */
@Composable
fun HeroBanner(
    modifier: Modifier = Modifier,
    asset: Asset,
    onClick: ((Asset) -> Unit)? = null,
    onSubscribeClick: () -> Unit,
    userSubscriptionType: PackageType
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The caller's modifier is applied again here, so its settings act on both the box and the
        // image.
        BannerImage(
            modifier = modifier.testTag("hero_banner_card"),
            image = asset.images.imageOfType(Image.Type.Banner),
            onClick = { onClick?.invoke(asset) }
        )
        // The result drives both the button's action and the indicator below.
        val canPlay = userSubscriptionType.canPlay(asset.premiumContentType)
        // A free asset shows no button. A free user sees the subscribe label. A paying user sees
        // the OSN or TOD label that matches the content, and no button for other paid content. For
        // example, a paying user with TOD content gets watchOnTod.
        val buttonTitle = if (asset.premiumContentType.isFree) {
            null
        } else if (userSubscriptionType.isFree) {
            R.string.subscribeToWatch
        } else if (asset.premiumContentType.isOsn) {
            R.string.watchOnOsnPlus
        } else if (asset.premiumContentType.isTod) {
            R.string.watchOnTod
        } else {
            null
        }

        if (buttonTitle != null) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label is chosen without regard to canPlay, so a playable asset can still
                // show a labelled button that opens it.
                Button(
                    // Playable content opens the asset, otherwise the subscription flow starts
                    onClick = { if (canPlay) onClick?.invoke(asset) else onSubscribeClick() },
                    modifier = Modifier.testTag("hero_banner_subscribe_button"),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = appColors.primary,
                        contentColor = appColors.onPrimary,
                        disabledBackgroundColor = appColors.onPrimary.copy(alpha = ContentAlpha.disabled)
                    )
                ) {
                    Text(text = stringResource(buttonTitle))
                }
                // Keeps the button 30dp above the banner's bottom edge.
                Spacer(Modifier.height(30.dp))
            }
        }

        // Shown only when the user's package cannot play the asset: a 40dp indicator inset 20dp
        // from the top-end corner.
        if (!canPlay) ProgressIndicator(
            modifier = Modifier.align(Alignment.TopEnd).padding(20.dp),
            size = 40.dp,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Fills its bounds with the primary colour and centres the placeholder logo. The null content
 * description keeps the icon out of accessibility.
 */
@Composable
fun Poster1001Logo(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize().background(appColors.primary)) {
        Icon(
            painter = painterResource(R.drawable.logo_placeholder),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
