// androidx.compose.material: IconButton and Text in their compiled forms, for decompiled Kotlin callers that pass the
// composer, the changed flags and the default-argument mask (a set bit takes the library's default for that parameter).
package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** IconButton(onClick, modifier, enabled, interactionSource, content) in its compiled form. */
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
    content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
) = MaterialCalls.iconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults)

/** Text(text, modifier, color, ... style) in its compiled form. */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, textDecoration: TextDecoration?, textAlign: TextAlign?,
    lineHeight: TextUnit, overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
            color = if (defaults and 0x4 != 0) Color.Unspecified else color,
            fontSize = if (defaults and 0x8 != 0) TextUnit.Unspecified else fontSize,
            fontStyle = if (defaults and 0x10 != 0) null else fontStyle,
            fontWeight = if (defaults and 0x20 != 0) null else fontWeight,
            fontFamily = if (defaults and 0x40 != 0) null else fontFamily,
            letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else letterSpacing,
            textDecoration = if (defaults and 0x100 != 0) null else textDecoration,
            textAlign = if (defaults and 0x200 != 0) null else textAlign,
            lineHeight = if (defaults and 0x400 != 0) TextUnit.Unspecified else lineHeight,
            overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else overflow,
            softWrap = defaults and 0x1000 != 0 || softWrap,
            maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults and 0x4000 != 0) 1 else minLines,
            onTextLayout = if (defaults and 0x8000 != 0 || onTextLayout == null) ({}) else onTextLayout,
            style = if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
        )
    }
    // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
