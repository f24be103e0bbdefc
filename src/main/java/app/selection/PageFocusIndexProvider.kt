/*
 * Picks the anchor for the moving end of a word selection. The word around index is clipped to one
 * line, read from the lazy value, and the end of that word which is not already the target is
 * returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.selection

import text.TextRanges

class PageFocusIndexProvider(
    val owner: SelectableInfo,
    val index: Int,
    val target: Int,
    range: SingleSelectionLayout,
    val lazyCount: Lazy<*>,
) : () -> SelectionAnchor {

    val range: SelectionLayout = range

    override fun invoke(): SelectionAnchor {
        val line = (lazyCount.value as Number).toInt()
        val layout = range as SingleSelectionLayout
        val isStartHandle = layout.isStartHandle
        val crossed = layout.crossStatus() == 1
        val wordRange = owner.textLayout.wordBoundary(index)
        // The start is the upper 32 bits of the packed word range. If it lies on another line,
        // that line's start is used instead, or the last line's start when the line is past the
        // line count; the end below is clipped the same way.
        var start = (wordRange shr 32).toInt()
        val textLayout = owner.textLayout
        val paragraphs = textLayout.paragraphs
        // keep both ends of the word on the current line
        if (textLayout.lineForOffset(start) != line) {
            val lineCount = paragraphs.lineCount
            start = if (line >= lineCount) {
                textLayout.lineStart(lineCount - 1)
            } else {
                textLayout.lineStart(line)
            }
        }
        val end: Int
        if (textLayout.lineForOffset(TextRanges.end(wordRange)) == line) {
            end = TextRanges.end(wordRange)
        } else {
            val lineCount = paragraphs.lineCount
            end = if (line >= lineCount) {
                textLayout.lineEnd(lineCount - 1, false)
            } else {
                textLayout.lineEnd(line, false)
            }
        }
        return if (start == target) {
            owner.anchorForOffset(end)
        } else if (end == target) {
            owner.anchorForOffset(start)
        } else {
            // E.g. a word clipped to 4..9 with target 7: if isStartHandle equals crossed, index 6
            // passes index >= 4 and 9 is chosen; otherwise 6 > 9 fails and 4 is chosen.
            owner.anchorForOffset(if (if (isStartHandle xor crossed) index > end else index >= start) end else start)
        }
    }
}
