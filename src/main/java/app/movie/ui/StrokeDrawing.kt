package app.movie.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.abs

/**
 * Draws a linear progress indicator's bar from the start edge to [endFraction] of the width, along the vertical
 * middle, [strokeWidth] thick, in [color] (the packed form of a Color) with [strokeCap] (0 Butt, 1 Round, 2 Square),
 * mirrored in right-to-left layouts; a rounded or square cap is kept inside the bounds (as Material's
 * LinearProgressIndicator draws its track and bar).
 */
fun DrawScope.drawStroke(endFraction: Float, color: Long, strokeWidth: Float, strokeCap: Int) {
    val cap = when (strokeCap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
    val barColor = Color(color.toULong())
    val width = size.width
    val height = size.height
    val yOffset = height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr
    val barStart = (if (isLtr) 0f else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f) * width
    if (cap == StrokeCap.Butt || height > width) {
        drawLine(barColor, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
    } else {
        val capOffset = strokeWidth / 2
        val range = capOffset..(width - capOffset)
        if (abs(endFraction) > 0) {
            drawLine(barColor, Offset(barStart.coerceIn(range), yOffset), Offset(barEnd.coerceIn(range), yOffset), strokeWidth, cap)
        }
    }
}
