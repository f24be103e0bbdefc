// app.graphics.drawscope.DrawScopeHelpers: androidx.compose.ui.graphics.drawscope.DrawScope members (drawRoundRect with its default mask,
// size, clipRect, the restore after withTransform) under an invented readable name; geometry values in their packed form.
package app.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.DrawScope as RealDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle as RealDrawStyle

private fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

object DrawScopeHelpers {
    /**
     * DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style) with the default mask of its
     * `$default` form: bit 1 topLeft, bit 2 size, bit 3 cornerRadius, bit 5 style take their defaults.
     */
    @JvmStatic
    fun drawRoundRect(scope: RealDrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: RealDrawStyle?, mask: Int) {
        val offset = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
        val drawSize = if (mask and 4 != 0) {
            Size(scope.size.width - offset.x, scope.size.height - offset.y)
        } else {
            Size(high(size), low(size))
        }
        val radius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(high(cornerRadius), low(cornerRadius))
        val drawStyle = if (mask and 32 != 0 || style == null) Fill else style
        scope.drawRoundRect(brush, offset, drawSize, radius, style = drawStyle)
    }

    /** The end of DrawScope.withTransform: restores the canvas and puts back the size saved before. */
    @JvmStatic
    fun restoreDrawContext(drawContext: DrawContext, size: Long) {
        drawContext.canvas.restore()
        drawContext.size = Size(high(size), low(size))
    }
}

/** DrawScope.size, packed (the JVM getter of size). */
fun RealDrawScope.getSize_NH_jbRc(): Long = pack(size.width, size.height)

/** DrawContext.size, packed (the JVM getter of size). */
fun DrawContext.getSize_NH_jbRc(): Long = pack(size.width, size.height)

/** DrawTransform.clipRect with the ClipOp in its raw form (0 Difference, 1 Intersect). */
fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
