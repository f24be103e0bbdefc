@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// app.selection.HandleSemantics / HandleInfo: Compose foundation's selection handle semantics (SelectionHandleInfoKey,
// SelectionHandleInfo; internal there). R8 unboxed the SelectionHandleAnchor enum to its ordinal + 1.
package app.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset

internal object HandleSemantics {
    @JvmField
    val INFO_KEY = SelectionHandleInfoKey
}

/** SelectionHandleInfo(handle, position, anchor, visible), the anchor as its unboxed ordinal + 1. */
internal fun HandleInfo(handle: Handle, position: Offset, anchor: Int, visible: Boolean): SelectionHandleInfo =
    SelectionHandleInfo(handle, position, SelectionHandleAnchor.entries[anchor - 1], visible)
