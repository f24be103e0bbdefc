/*
 * Draws two strokes over the full height: one with fraction 1.0 in startColor, then one with the
 * given fraction in endColor, which paints over the first.
 */
package app.movie.ui

import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawStrokesLambda(
    val fraction: Float,
    val strokeCap: Int,
    val startColor: Long,
    val endColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val height = size.height
            drawStroke(1.0f, startColor, height, strokeCap)
            drawStroke(fraction, endColor, height, strokeCap)
        }
    }
}
