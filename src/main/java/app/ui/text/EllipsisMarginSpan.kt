package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * A LeadingMarginSpan that shifts the last line of a layout horizontally
 * when that line is ellipsized.
 */
class EllipsisMarginSpan : LeadingMarginSpan {

	override fun drawLeadingMargin(
		canvas: Canvas?,
		paint: Paint?,
		x: Int,
		dir: Int,
		top: Int,
		baseline: Int,
		bottom: Int,
		text: CharSequence?,
		start: Int,
		end: Int,
		first: Boolean,
		layout: Layout?
	) {
		if( layout == null || paint == null )
			return

		val currentLine = layout.getLineForOffset(start)
		val lastLineIndex = layout.lineCount - 1

		// Only apply our spacing if we're on the last line and used the ellipsis.
		if( currentLine != lastLineIndex || layout.getEllipsisCount(currentLine) <= 0 )
			return

		// Compute width of the ellipsis and the space that goes before it.
		val x = ellipsisWidth(layout, currentLine, paint) + ellipsisStart(layout, currentLine, paint)
		// The shift is the ellipsis width plus the width before it on the last line; a zero sum
		// skips the translate. Non-null canvas is assumed once this point is reached.
		if( x != 0f ) {
			canvas!!.translate(x, 0f)
		}
	}

	/**
	 * Always zero, so no margin is reserved and the shift above only moves drawing.
	 */
	override fun getLeadingMargin(first: Boolean) = 0

}
