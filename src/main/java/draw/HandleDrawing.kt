// draw.HandleDrawing: the onDrawWithContent block of Compose foundation's drawSelectionHandle: draws the content, then,
// while the icon is visible, the handle image in the handle colour, mirrored for a left handle.
package draw

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale

class HandleDrawing(
    private val iconVisible: () -> Boolean,
    private val isLeft: Boolean,
    private val image: ImageBitmap,
    private val filter: ColorFilter,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        if (!iconVisible()) return@with
        if (isLeft) {
            scale(scaleX = -1f, scaleY = 1f) { drawImage(image = image, colorFilter = filter) }
        } else {
            drawImage(image = image, colorFilter = filter)
        }
    }
}
