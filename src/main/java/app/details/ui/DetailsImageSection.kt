/*
 * Draws a details image that fills its Box over the theme background colour. It can overlay a
 * progress bar along the bottom edge and then draws caller content on top, all within the same
 * BoxScope.
 */
package app.details.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import app1001.common.domain.model.Image
import app.colors.placeholderTint
import app.compose.content.DetailsComposables
import app.theme.appColors
import com.google.accompanist.placeholder.material.placeholder
import tv.app1001.android.R

@Composable
internal fun BoxScope.DetailsImageSection(
    image: Image,
    contentDescription: String,
    prog: Float,
    hasError: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = appColors()
    // The colour is read here, in composition, so the drawBehind lambda only captures a plain
    // value.
    val background = colors.background

    // The accessibility label is the R.string.cd_image format filled with the contentDescription
    // argument.
    DetailsComposables.detailImage(
        src = image,
        contentDescription = stringResource(R.string.cd_image, contentDescription),
        modifier = Modifier
            .fillMaxSize()
            .drawBehind { drawRect(color = background) },
    )

    // The bar appears only for progress in (0, 1]. At 0 or below it is hidden, at 0.4 it is 40%
    // filled, at 1.0 it is full, and at 1.5 it is hidden.
    if (prog > 0f && prog <= 1f) {
        // While hasError is true, the bar is covered by the placeholder tint.
        LinearProgressIndicator(
            progress = prog,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .placeholder(
                    visible = hasError,
                    color = placeholderTint(appColors().placeholder),
                )
        )
    }

    // The content is called last, so it draws above both the image and the bar.
    content()
}
