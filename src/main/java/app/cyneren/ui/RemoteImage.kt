// The guide's remote image with an optional placeholder and look (called by app/cyneren/ui/ChannelLogo.kt), and the
// gradient drawn over a backdrop.
package app.cyneren.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app1001.common.domain.model.Image
import coil.compose.SubcomposeAsyncImage

/** What shows until the image loads: [painter] at [aspectRatio], scaled by [contentScale]. */
class ImagePlaceholder(
    val painter: Painter,
    val aspectRatio: Float,
    val colorFilter: ColorFilter?,
    val contentScale: ContentScale,
)

/** How a remote image is fitted into its bounds. */
enum class ImageOptions(val contentScale: ContentScale) {
    /** A backdrop fills its bounds, cropped. */
    Backdrop(ContentScale.Crop),
}

/** [image]'s url in [imageModifier]'s bounds (fitted, or as [transformation] says); [placeholder] shows while it loads. */
@Composable
fun RemoteImage(
    image: Image,
    imageModifier: Modifier = Modifier,
    placeholder: ImagePlaceholder? = null,
    transformation: ImageOptions? = null,
) {
    SubcomposeAsyncImage(
        model = image.url,
        contentDescription = null,
        modifier = imageModifier,
        loading = placeholder?.let { p ->
            {
                Image(p.painter, null, Modifier.aspectRatio(p.aspectRatio), contentScale = p.contentScale, colorFilter = p.colorFilter)
            }
        },
        contentScale = transformation?.contentScale ?: ContentScale.Fit,
    )
}

/** Draws a top-to-bottom gradient of [colors] over the content. */
fun Modifier.gradientOverlay(colors: List<Color>): Modifier = drawWithContent {
    drawContent()
    drawRect(Brush.verticalGradient(colors))
}
