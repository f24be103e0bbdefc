package app.compose.screens

import androidx.compose.ui.layout.Placeable
import app.cache.TrackingBuilder
import app1001.common.domain.model.Program
import e2.y0_2

/**
 * Function object shared by several call sites, selected by `kind`:
 *
 *  0, 2        → places every item of `items` at (0, 0) with `y0_2.d`
 *  1, 3, 6, 7  → places every item of `items` at (0, 0) with `y0_2.f`
 *  5           → places every item of `items` at (0, 0) with `y0_2.g`
 *  4           → invokes every item of `items` as a function with the argument
 *  8           → fills the "watchlist_viewed" tracking event with the item count
 *  12          → returns the [Program] at the given index
 *  other kinds → reads the item at the given index and returns null
 */
class ChildrenLambda(
    val items: List<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Placement kinds hand over to the overload, which checks kind again; kinds 1, 3, 6
            // and 7 all end at y0_2.f.
            0, 1, 2, 3, 5, 6, 7 -> { invoke(arg as Placeable.PlacementScope); return Unit }
            // Each item must be a one-argument function, or the cast throws ClassCastException.
            4 -> { for (item in items) (item as (Any?) -> Any?).invoke(arg); return Unit }
            8 -> {
                val tb = arg as TrackingBuilder
                // The count is the list size as a decimal string, for example 3 items gives "3".
                tb.event = "watchlist_viewed"; tb.put("watchlist_total_count", items.size.toString())
                return Unit
            }
            else -> return itemAt((arg as Number).toInt())
        }
    }

    fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0, 2 -> for (item in items) y0_2.d(scope, item as Placeable, 0, 0)
            1, 6 -> for (item in items) y0_2.f(scope, item as Placeable, 0, 0)
            3 -> for (item in items) y0_2.f(scope, item as Placeable, 0, 0)
            5 -> for (item in items) y0_2.g(scope, item as Placeable, 0, 0)
            else -> for (item in items) y0_2.f(scope, item as Placeable, 0, 0)
        }
    }

    /**
     * The index must be in range, or the list throws IndexOutOfBoundsException.
     */
    fun itemAt(index: Int): Any? {
        return when (kind) {
            // A null element passes this nullable cast and is returned as null.
            12 -> items[index] as Program?
            else -> {
                // The lookup still runs for kinds other than 12, so a bad index throws even though
                // null is returned.
                items[index]
                null
            }
        }
    }
}
