// po.TextCallsKt: foundation ClickableText for po.b_2, whose Java code cannot name the mangled signature. `defaults`
// is the callers' default-argument mask: a set bit takes the library's documented default for that parameter.
package po

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Suppress("DEPRECATION")
@Composable
fun clickableText(
    text: AnnotatedString, modifier: Modifier?, style: TextStyle?, softWrap: Boolean, overflow: Int, maxLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, onClick: (Int) -> Unit, defaults: Int,
) {
    ClickableText(
        text = text,
        modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
        style = if (defaults and 4 != 0 || style == null) TextStyle.Default else style,
        softWrap = defaults and 8 != 0 || softWrap,
        overflow = when {
            defaults and 16 != 0 -> TextOverflow.Clip
            overflow == 2 -> TextOverflow.Ellipsis
            overflow == 3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        maxLines = if (defaults and 32 != 0) Int.MAX_VALUE else maxLines,
        onTextLayout = if (defaults and 64 != 0 || onTextLayout == null) { _ -> } else onTextLayout,
        onClick = onClick,
    )
}
