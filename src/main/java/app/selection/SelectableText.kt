@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
// app.selection: Compose foundation's multi-selection types (SelectableInfo, SelectionLayout, SingleSelectionLayout,
// Selection.AnchorInfo; internal there) and the text-layout reads that the selection adjustment makes, under the names
// and packed forms the selection code uses. R8 unboxed the CrossStatus enum to its ordinal + 1.
package app.selection

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

internal typealias SelectableInfo = androidx.compose.foundation.text.selection.SelectableInfo

internal typealias SelectionLayout = androidx.compose.foundation.text.selection.SelectionLayout

/** Foundation's SingleSelectionLayout is private to its file; its callers here read only SelectionLayout's members. */
internal typealias SingleSelectionLayout = androidx.compose.foundation.text.selection.SelectionLayout

internal typealias SelectionAnchor = Selection.AnchorInfo

/** SelectableInfo.textLayoutResult. */
internal val SelectableInfo.textLayout: TextLayoutResult
    get() = textLayoutResult

/** SelectionLayout.crossStatus, unboxed. */
internal fun SelectionLayout.crossStatus(): Int = crossStatus.ordinal + 1

/** TextLayoutResult.getWordBoundary, packed (start in the high 32 bits, end in the low). */
internal fun TextLayoutResult.wordBoundary(offset: Int): Long =
    getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** TextLayoutResult.multiParagraph. */
internal val TextLayoutResult.paragraphs: MultiParagraph
    get() = multiParagraph

internal fun TextLayoutResult.lineForOffset(offset: Int): Int = getLineForOffset(offset)

internal fun TextLayoutResult.lineStart(line: Int): Int = getLineStart(line)

internal fun TextLayoutResult.lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
