/*
 * A Boolean function object over a holder. Kinds 0 and 1 return false for a missing holder and
 * otherwise delegate to a new kind-2 checker. Kind 2 compares the holder's text with the input
 * text of its cached layout result. The file-level suppressions let this code read members of the
 * aliased class that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui4

import androidx.compose.foundation.text.TextLinkScope as ResultHolder
import androidx.compose.ui.text.TextLayoutResult

// True while the holder's text is the text of its last layout result.
class SelectionChecker(val state: ResultHolder?, val kind: Int) : () -> Boolean? {
    fun evaluate(): Boolean = when (kind) {
        0, 1 -> if (state != null) SelectionChecker(state, 2).invoke() else false
        else -> {
            // Kind 2 requires a holder; the assertion throws on null.
            val ci = state!!
            val sel = ci.text
            val value = ci.textLayoutResult
            val selValue = value as TextLayoutResult?
            val u = selValue?.layoutInput
            val bn = u?.text
            // With no layout result yet, the right side is null, so non-null text gives false.
            sel == bn
        }
    }

    override fun invoke(): Boolean = evaluate()
}
