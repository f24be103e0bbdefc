/*
 * Draws the node's own content first, then, for a non-zero width, a full-width horizontal line
 * along the bottom edge using the stroke's brush.
 */
package app.movie.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawBorderContent(
    val borderWidth: Float,
    val borderStyle: BorderStroke,
    val variant: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            drawContent()

            // A zero width returns after drawContent, so the content still shows and only the line
            // is skipped.
            if (borderWidth == 0.0f) {
                return
            }

            val borderSize = borderWidth * density
            // Centring the line half its thickness above the bottom keeps it inside the bounds.
            // For example, width 1 at density 2 gives a 2px line centred 1px up.
            val y = size.height - borderSize / 2

            drawLine(
                borderStyle.brush,
                Offset(0f, y),
                Offset(size.width, y),
                borderSize
            )
        }
    }
}
