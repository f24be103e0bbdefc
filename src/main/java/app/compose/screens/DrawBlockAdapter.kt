package app.compose.screens

import drawing.DrawArea
import drawing.DrawFunctions
import drawing.StrokeStyle
import geometry.PackedOffset
import graphics.Fill
import kotlin.jvm.internal.Lambda
import layout.MeasuredItem
import layout.PlacementArea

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
                val area = value as PlacementArea
                val item = target as MeasuredItem
                val y = PackedOffset.y(position)
                // Both coordinates are sums: with extent (10, 20) and position (5, 7) the item
                // lands at (15, 27).
                area.placeAtWithLayer(
                    item,
                    (extent shr 32).toInt() + (position shr 32).toInt(),
                    PackedOffset.y(extent) + y,
                    0.0f,
                    extra as (Any?) -> Unit,
                )
            }
            else -> {
                val scope = value as DrawArea
                // Content is drawn first so the fill is painted over it.
                scope.drawContent()
                // 104 is the default-argument mask
                DrawFunctions.fillArea(scope, target as Fill, position, extent, 0.0f, extra as StrokeStyle, 104)
            }
        }
        return Unit
    }
}
