package app.ui4

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

/** The sample text whose measured size stands for one line of text in a style (as Compose foundation measures it). */
const val DefaultMeasureText: String = "HHHHHHHHHH"

/**
 * The size of [text] laid out in [style] with at most [maxLines] lines and no width limit: its minimum intrinsic width
 * and its height, both rounded up to whole pixels.
 */
fun measureDefaultText(
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    text: String = DefaultMeasureText,
    maxLines: Int = 1,
): IntSize {
    val paragraph = Paragraph(
        text = text,
        style = style,
        constraints = Constraints(),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        spanStyles = listOf(),
        maxLines = maxLines,
        ellipsis = false,
    )
    return IntSize(ceil(paragraph.minIntrinsicWidth).toInt(), ceil(paragraph.height).toInt())
}
