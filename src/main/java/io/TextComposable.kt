/*
 * Thin composable that passes its seven arguments to StyledText positionally, in the same order.
 * Any reordering of either parameter list must be mirrored in this call.
 */
package io

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import components.StyledText
import t2.d0_2

@Composable
internal fun TextComposable(
    text: String,
    color: Color,
    style: TextStyle,
    fontFamily: d0_2,
    modifier: Modifier,
    maxLines: Int,
    minLines: Int,
) {
    StyledText(
        text,
        color,
        style,
        fontFamily,
        modifier,
        maxLines,
        minLines,
    )
}
