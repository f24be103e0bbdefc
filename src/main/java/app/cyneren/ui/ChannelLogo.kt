/*
 * Wraps RemoteImage for channel artwork, with the image filling its container in each variant. The
 * variants differ only in extras: a bundled drawable as a placeholder, or a theme-colored
 * background under a gradient that runs from transparent to half-transparent black, plus the
 * Backdrop transformation.
 */
package app.cyneren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app1001.common.domain.model.Image
import theme.appColors
import tv.app1001.android.R

@Composable
fun ChannelLogoWithPlaceholder(image: Image) {
    // painterResource is composable, so the placeholder painter is resolved during composition
    // before it is handed to RemoteImage.
    val logoPlaceholder = painterResource(R.drawable.logo_placeholder)
    RemoteImage(image = image,
        imageModifier = Modifier.fillMaxSize(),
        placeholder = ImagePlaceholder(logoPlaceholder, 1f, null, ContentScale.Fit))
}

@Composable
fun ChannelLogo(image: Image) {
    RemoteImage(image = image,
        imageModifier = Modifier.fillMaxSize())
}

@Composable
fun ChannelBackdrop(image: Image) {
    val themeColors = appColors()
    Box(modifier = Modifier
        .background(themeColors.background)) {
        // matchParentSize sizes the image to the Box without taking part in the Box's own
        // measurement.
        RemoteImage(image = image,
            imageModifier = Modifier
                .matchParentSize()
                .gradientOverlay(
                    listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f))
                ),
            transformation = ImageOptions.Backdrop)
    }
}
