/*
 * Draws the cache scope's content through HandleDrawing, with a handle image and a color filter
 * built anew on each call.
 */
package app.selection

import draw.HandleDrawing
import drawing.DrawCacheScope
import drawing.onDrawContent
import geometry.Sizes
import graphics.Filters
import kotlin.jvm.internal.HandleSupport

class BorderDrawer(
    private val color: Long,
    private val callback: () -> Boolean,
    private val enabled: Boolean
) : (DrawCacheScope) -> Any? {
    override fun invoke(e: DrawCacheScope): Any? {
        // The second argument is half the smaller side of the size; a 40 by 60 size gives 20.
        val image = HandleSupport.handleImage(e, Sizes.minDimension(e.size) / 2.0f)
        val filter = Filters.create(5, color)
        return e.onDrawContent(HandleDrawing(callback, enabled, image, filter))
    }
}
