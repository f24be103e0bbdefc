// The description of a detail page on a narrow screen (read by app/details/ui/DetailLabelContent.kt).
package app.description

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import theme.appColors
import theme.appTypography

/** [text] cut to a few lines with an ellipsis; a tap shows all of it (and a second tap cuts it again). */
@Composable
fun CompactDescription(modifier: Modifier, text: String) {
    var expanded by rememberSaveable(text) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.clickable { expanded = !expanded },
        color = appColors().secondaryText,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
        overflow = TextOverflow.Ellipsis,
        style = appTypography().body,
    )
}

private const val COLLAPSED_LINES = 3
