// The title of a container row's header (ContentHeader, app/container).
package app.container

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import theme.appColors
import theme.appTypography

/**
 * The defaults clip overflow and allow unlimited lines, so a long title wraps in full unless the
 * caller passes maxLines.
 */
@Composable
fun HeaderTitle(text: String, modifier: Modifier = Modifier, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE) {
    // Colour comes from appColors.text and style from the theme's title typography, so callers set
    // only the modifier, overflow and line count.
    Text(text = text, modifier = modifier, color = appColors.text, style = appTypography().title, overflow = overflow, maxLines = maxLines)
}
