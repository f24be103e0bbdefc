package app.compose.screens

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Places [node] at the origin of a placement area; the way of placing depends on [tag].
 */
class LayoutBlockAdapter(@JvmField val node: Placeable, @JvmField val tag: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        invoke(value as Placeable.PlacementScope)
        return Unit
    }

    /**
     * Every tag places the item at (0, 0); tags differ only in which placement call is used.
     */
    fun invoke(area: Placeable.PlacementScope) = with(area) {
        when (tag) {
            0, 1, 2, 3 -> node.place(0, 0)
            4, 5 -> node.placeRelative(0, 0)
            // Outside left-to-right layouts placeRelative aligns the item to the end of the parent: with parent width
            // 400 and item width 100 the item is placed at x = 300.
            6 -> node.placeRelative(0, 0)
            7, 8, 10, 13, 14, 16, 18 -> node.placeRelative(0, 0)
            9, 11, 12, 17 -> node.place(0, 0)
            15 -> node.placeRelativeWithLayer(0, 0)
            else -> node.placeRelative(0, 0)
        }
    }
}
