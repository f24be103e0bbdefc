// components.StyledText: one text with the app's colour, style, weight and line limits, ellipsized when cut.
package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * By default maxLines is Int.MAX_VALUE, so the ellipsis shows only when a caller passes a smaller
 * maxLines or the bounds cut the text. A minLines of 1 reserves no extra height.
 */
@Composable
fun StyledText(
    text: String,
    color: Color,
    style: TextStyle,
    fontWeight: FontWeight,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
) {
    // When color and fontWeight are given, they take precedence over the colour and weight in
    // style.
    Text(
        text = text, modifier = modifier, color = color, fontWeight = fontWeight, overflow = TextOverflow.Ellipsis,
        maxLines = maxLines, minLines = minLines, style = style,
    )
}
