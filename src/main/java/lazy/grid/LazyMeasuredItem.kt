/*
 * Holds one measured lazy-grid item. Construction derives its main-axis extent from its
 * placeables, and position() stores the packed offset, the layout's main-axis size and the
 * padding-adjusted scroll bounds. position() must run before those values are read; until then
 * mainAxisSize is Int.MIN_VALUE, contentOffset is zero and the min and max offsets are -1.
 */
package lazy.grid

import androidx.compose.foundation.lazy.layout.b_2
import base.Offsets
import layout.Placeable
import lazylayout.MeasuredItem
import unit.IntOffsets
import unit.LayoutDirection

/**
 * LazyGrid 中已测量的项。
 */
class LazyMeasuredItem(
    override val index: Int,
    override val key: Any,
    override val isVertical: Boolean,
    val crossAxisSize: Int,
    mainAxisSpacing: Int,
    val reverseLayout: Boolean,
    val layoutDirection: LayoutDirection,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val placeables: List<Placeable>,
    val offset: Long,
    val contentType: Any?,
    val itemProvider: b_2,
    override val constraints: Long,
    override val lane: Int,
    override val span: Int
) : FilterState, MeasuredItem {
    /**
     * 主轴起始偏移量（减去前内边距）。
     */
    var scrollOffset: Int = 0

    /**
     * 主轴结束偏移量（加上后内边距）。
     */
    var scrollOffsetEnd: Int = 0

    /**
     * 由 markVisible() 设置。
     */
    var isVisible: Boolean = false

    /**
     * 放置后该项的偏移量。
     */
    var contentOffset: Long = 0L

    var mainAxisSize = Int.MIN_VALUE

    /**
     * Largest placeable extent on the main axis, using heights when vertical and widths otherwise;
     * heights 40 and 60 give 60.
     */
    val maxMainAxisSize: Int = placeables.fold(0) { max, placeable ->
        maxOf(max, if (isVertical) placeable.height else placeable.width)
    }
    /**
     * Adds the spacing argument and clamps at zero, so 60 + 8 gives 68 while 60 - 100 gives 0.
     */
    val mainAxisSpacing = maxOf(maxMainAxisSize + mainAxisSpacing, 0)
    val placementOffset: Long = if (isVertical) {
        kotlin.jvm.internal.l_2.e(crossAxisSize, maxMainAxisSize)
    } else {
        kotlin.jvm.internal.l_2.e(maxMainAxisSize, crossAxisSize)
    }

    var minMainAxisOffset = -1
    var maxMainAxisOffset = -1

    override val sizeWithSpacings: Int get() = mainAxisSpacing

    override fun markVisible() {
        isVisible = true
    }

    /**
     * Ignores index, so every placeable reports the same item offset.
     */
    override fun getOffset(index: Int): Long = contentOffset

    /**
     * 返回偏移量在主轴上的分量。
     */
    fun getMainAxisOffset(value: Long): Int {
        // Horizontal items read the high 32 bits of the packed value.
        return if (isVertical) IntOffsets.getY(value) else (value shr 32).toInt()
    }

    override fun getParentData(index: Int): Any? = placeables[index].parentData

    override fun getPlaceablesCount(): Int = placeables.size

    override fun position(
        mainAxisOffset: Int,
        crossAxisOffset: Int,
        layoutWidth: Int,
        layoutHeight: Int
    ) {
        // Leaves both the min and max main-axis offsets at -1.
        position(mainAxisOffset, crossAxisOffset, layoutWidth, layoutHeight, -1, -1)
    }

    /**
     * 按主轴与交叉轴偏移量定位该项；垂直且 RTL 时翻转交叉轴偏移量。
     */
    fun position(
        mainAxisOffset: Int,
        crossAxisOffset: Int,
        layoutWidth: Int,
        layoutHeight: Int,
        minMainAxisOffset: Int,
        maxMainAxisOffset: Int
    ) {
        mainAxisSize = if (isVertical) layoutHeight else layoutWidth
        val crossAxisLayoutSize = if (isVertical) layoutWidth else layoutHeight
        var crossOffset = crossAxisOffset
        if (isVertical && layoutDirection == LayoutDirection.Rtl) {
            // Mirrors the cross offset: a width of 300, an offset of 20 and an item size of 100
            // give 300 - 20 - 100 = 180.
            crossOffset = crossAxisLayoutSize - crossAxisOffset - crossAxisSize
        }
        contentOffset = if (isVertical) {
            Offsets.intOffset(crossOffset, mainAxisOffset)
        } else {
            Offsets.intOffset(mainAxisOffset, crossOffset)
        }
        this.minMainAxisOffset = minMainAxisOffset
        this.maxMainAxisOffset = maxMainAxisOffset
        // The bounds widen the layout by its paddings: a height of 800 with paddings 16 and 24
        // gives -16 and 824.
        scrollOffset = -beforeContentPadding
        scrollOffsetEnd = mainAxisSize + afterContentPadding
    }
}
