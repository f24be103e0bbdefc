package app.ui.text

import android.graphics.Paint
import android.text.Layout
import kotlin.math.abs

/** The ellipsis character that TextUtils.ellipsize appends. */
private const val ELLIPSIS = "\u2026"

/**
 * Horizontal room a left-to-right ellipsized line loses on its left: when the line starts left of
 * zero, the distance back to the start plus the free space that the alignment puts before the
 * visible text and ellipsis. Zero for other lines.
 */
internal fun ellipsisWidth(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0
    ) {
        val ellipsisOffset = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = layout.getPrimaryHorizontal(ellipsisOffset) - lineLeft + paint.measureText(ELLIPSIS)
        val divisor = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1
        return abs(lineLeft) + (layout.width - length) / divisor
    }
    return 0f
}

/**
 * The right-to-left counterpart of [ellipsisWidth]: when the ellipsized line ends past the layout
 * width, the (negative) shift that brings the text and ellipsis back inside. Zero for other lines.
 */
internal fun ellipsisStart(layout: Layout, line: Int, paint: Paint): Float {
    val lineRight = layout.getLineRight(line)
    if (layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
        layout.width < lineRight
    ) {
        val ellipsisOffset = layout.getLineStart(line) + layout.getEllipsisStart(line)
        val length = lineRight - layout.getPrimaryHorizontal(ellipsisOffset) + paint.measureText(ELLIPSIS)
        val divisor = if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) 2 else 1
        return layout.width - lineRight - (layout.width - length) / divisor
    }
    return 0f
}
