package app.compose.screens

import core.Support
import geometry.Direction
import geometry.PackedOffset
import kotlin.jvm.internal.Lambda
import layout.MeasuredItem
import layout.PlacementArea

/**
 * Places [node] at the origin of a placement area; the way of placing depends on [tag].
 */
class LayoutBlockAdapter(@JvmField val node: MeasuredItem, @JvmField val tag: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        invoke(value as PlacementArea)
        return Unit
    }

    /**
     * Every tag places the item at (0, 0); tags differ only in which placement call is used.
     */
    fun invoke(area: PlacementArea) {
        when (tag) {
            0, 1, 2, 3 -> PlacementArea.place(area, node, 0, 0)
            4, 5 -> PlacementArea.placeRelative(area, node, 0, 0)
            6 -> {
                // Outside left-to-right layouts the item is aligned to the end of the parent
                if (PlacementArea.direction(area) != Direction.Ltr && PlacementArea.parentWidth(area) != 0) {
                    // With parent width 400 and item width 100 the item is placed at x = 300.
                    val position = Support.packOffset(
                        PlacementArea.parentWidth(area) - node.width - 0L.toInt(),
                        PackedOffset.y(0L),
                    )
                    // beginPlacement must run before placeAt in both branches.
                    PlacementArea.beginPlacement(area, node)
                    node.placeAt(PackedOffset.add(position, node.offsetDelta), 0.0f, null)
                } else {
                    PlacementArea.beginPlacement(area, node)
                    // The offsetDelta is added to the position in both branches.
                    node.placeAt(PackedOffset.add(0L, node.offsetDelta), 0.0f, null)
                }
            }
            7, 8, 10, 13, 14, 16, 18 -> PlacementArea.placeRelative(area, node, 0, 0)
            9, 11, 12, 17 -> PlacementArea.place(area, node, 0, 0)
            15 -> PlacementArea.placeRelativeWithLayer(area, node, 0, 0)
            else -> PlacementArea.placeRelative(area, node, 0, 0)
        }
    }
}
