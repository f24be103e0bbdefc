// o0.q9_2: androidx.compose.material.TextKt (Text) under its obfuscated name, with the compiled calling convention.
package o0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object q9_2 {
    /**
     * Text(...) with the compiled calling convention: colors and text units packed in longs, overflow as its int value,
     * `defaults` the default-argument mask (a set bit takes Text's default for that parameter).
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val layoutCallback = onTextLayout as ((TextLayoutResult) -> Unit)?
        val body: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults and 0x8 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (defaults and 0x10 != 0) null else fontStyle,
                fontWeight = if (defaults and 0x20 != 0) null else fontWeight,
                fontFamily = if (defaults and 0x40 != 0) null else fontFamily,
                letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (defaults and 0x100 != 0) null else textDecoration,
                textAlign = if (defaults and 0x200 != 0) null else textAlign as TextAlign?,
                lineHeight = if (defaults and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = defaults and 0x1000 != 0 || softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (defaults and 0x8000 != 0 || layoutCallback == null) ({}) else layoutCallback,
                style = if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A TextUnit from its packed form: the unit type in bits 32..39 (1 sp, 2 em), the float value in the low 32 bits. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
