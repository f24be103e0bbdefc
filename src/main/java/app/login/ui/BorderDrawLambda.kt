/*
 * Draws the composable's own content and then a rounded rectangle over it, picking one of three
 * paths. If drawDirect is set, it draws with painter and borderColor alone. Otherwise, it compares
 * CornerRadii.x(borderColor) against threshold. Below threshold, it draws inside a clip inset by
 * strokeWidth. At or above threshold, it draws with the background, fill and style arguments.
 */
package app.login.ui

import app.graphics.drawscope.clipRect
import app.graphics.drawscope.getSize_NH_jbRc
import app.geometry.CornerRadii
import app.geometry.Sizes
import app.graphics.Brush
import app.graphics.drawscope.DrawScope
import app.graphics.drawscope.DrawScopeHelpers
import app.graphics.drawscope.DrawStyle

/**
 * Every field is fixed at construction, so each invoke repeats the same choice of path for a given
 * instance.
 */
class BorderDrawLambda(
    val drawDirect: Boolean,
    val painter: Brush,
    val borderColor: Long,
    val threshold: Float,
    val strokeWidth: Float,
    val backgroundColor: Long,
    val fillColor: Long,
    val brush: DrawStyle
): kotlin.jvm.functions.Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Content is drawn first so the rectangle lands on top of it.
        drawScope.drawContent()
        
        if (drawDirect) {
            DrawScopeHelpers.drawRoundRect(drawScope, painter, 0L, 0L, borderColor, null, 246)
        } else {
            val alpha = CornerRadii.x(borderColor)
            
            // The comparison is strictly less than, so a value equal to threshold takes the styled
            // branch below.
            if (alpha < threshold) {
                // Draw the shape clipped to the rect inset by the stroke width
                val strokeOffset = strokeWidth
                // The clip spans strokeWidth to size minus strokeWidth on each axis; for example,
                // a width of 100 and a stroke of 4 give a horizontal clip from 4 to 96.
                val inset_right = Sizes.width(drawScope.getSize_NH_jbRc()) - strokeOffset
                val inset_bottom = Sizes.height(drawScope.getSize_NH_jbRc()) - strokeOffset
                val borderPainter = painter
                val fillColorDirect = borderColor
                
                val drawContext = drawScope.drawContext
                val size = drawContext.getSize_NH_jbRc()
                val canvas = drawContext.canvas
                // The canvas state is saved before clipping so the clip can be undone afterward.
                canvas.save()
                try {
                    val clip_left = strokeOffset
                    val clip_top = strokeOffset
                    drawContext.transform.clipRect(clip_left, clip_top, inset_right, inset_bottom, 0)
                    DrawScopeHelpers.drawRoundRect(drawScope, borderPainter, 0L, 0L, fillColorDirect, null, 246)
                } finally {
                    // Restoring in finally undoes the clip and resets the saved size even if the
                    // draw throws, so later draws are not clipped.
                    DrawScopeHelpers.restoreDrawContext(drawContext, size)
                }
            } else {
                // The color passed to drawRoundRect here is derived from threshold and borderColor
                // rather than being borderColor itself.
                val borderColorWithAlpha = androidx.compose.foundation.a.r(threshold, borderColor)
                DrawScopeHelpers.drawRoundRect(drawScope, painter, backgroundColor, fillColor, borderColorWithAlpha, brush, 208)
            }
        }
    }
}
