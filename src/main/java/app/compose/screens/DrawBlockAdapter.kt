/*
 * Implements a one-argument function whose tag picks one of two jobs. Tag 0 places a Placeable
 * inside a placement scope with a graphics layer. Any other tag draws the node's content and then
 * a brush-filled rectangle. Each Long field packs two 32-bit halves: integer coordinates when
 * placing, float bit patterns for the rectangle's top-left corner and size when drawing.
 */
package app.compose.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Either places [target] shifted by [position] and [extent] (tag 0) or draws the content
 * and then fills an area with [target] (other tags).
 */
class DrawBlockAdapter(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val tag: Int,
    @JvmField val position: Long,
    @JvmField val extent: Long,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (tag) {
            0 -> {
                val area = value as Placeable.PlacementScope
                val item = target as Placeable
                val y = position.toInt()
                // x is the sum of the high halves of extent and position, and y is the sum of the
                // low halves. For example, high halves 10 and 5 give x = 15.
                with(area) { item.placeWithLayer(
                    (extent shr 32).toInt() + (position shr 32).toInt(),
                    extent.toInt() + y,
                    0.0f,
                    extra as GraphicsLayerScope.() -> Unit,
                ) }
            }
            else -> {
                val scope = value as ContentDrawScope
                // Content is drawn first, so the rectangle paints over it.
                scope.drawContent()
                // 104 is the default-argument mask
                scope.drawRect(target as Brush, Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())), Size(Float.fromBits((extent shr 32).toInt()), Float.fromBits(extent.toInt())), style = extra as DrawStyle)
            }
        }
        // Both branches return Unit.
        return Unit
    }
}
