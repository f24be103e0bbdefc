/*
 * Runs one lookup, chosen by kind, on an untyped source: a text line for an offset, a removal from
 * an index tracker, an item fetch, or a paging check on a list or grid state. Kinds 3 and above go
 * to the paging check, which compares the last visible item that is not a paging placeholder with
 * the tail of the item count.
 */
package app.selection

import collection.CollectionItem
import collection.ItemCollection
import lazygrid.GridItem
import lazygrid.GridLayoutInfo
import lazygrid.GridStateHolder
import lazylist.ListItem
import lazylist.ListLayoutInfo
import lazylist.ListStateHolder
import mobile.ui.modular.base.PagingPlaceholderKey
import tracking.IndexTracker

class PagingPlaceholderLookup(
    val position: Int,
    val kind: Int,
    val source: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as SelectableInfo).textLayout.lineForOffset(position)
            1 -> {
                (source as IndexTracker).indices.remove(position)
                Unit
            }
            2 -> (source as ItemCollection).items()[position] as CollectionItem
            3 -> invokeLookup()
            else -> invokeLookup()
        }
    }

    // true once the last loaded (non-placeholder) item is within `position` items of the end
    fun invokeLookup(): Boolean {
        return when (kind) {
            3 -> {
                val list = source as ListStateHolder
                val itemsAfter = (list.layoutInfo() as ListLayoutInfo).visibleItems
                val placeholder = itemsAfter.lastOrNull { (it as ListItem).key !is PagingPlaceholderKey }
                // No visible items, or only placeholder items, give false.
                if (placeholder == null) {
                    false
                } else {
                    // E.g. 100 items and position 5 give 94, so a last real item at index 94 or
                    // later returns true.
                    val requestedWindowEnd = (list.layoutInfo() as ListLayoutInfo).totalItemsCount - 1 - position
                    (placeholder as ListItem).index >= requestedWindowEnd
                }
            }
            else -> {
                // Every kind other than 3 that reaches this point is treated as a grid state.
                val list = source as GridStateHolder
                val itemsAfter = (list.layoutInfo() as GridLayoutInfo).visibleItems
                val placeholder = itemsAfter.lastOrNull { (it as GridItem).key !is PagingPlaceholderKey }
                if (placeholder == null) {
                    false
                } else {
                    val requestedWindowStart = (list.layoutInfo() as GridLayoutInfo).totalItemsCount - 1 - position
                    (placeholder as GridItem).index >= requestedWindowStart
                }
            }
        }
    }
}
