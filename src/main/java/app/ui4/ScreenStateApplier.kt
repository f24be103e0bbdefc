/*
 * Builds the accessibility semantics of an editable text field. It publishes the shown text, the
 * selection and the disabled, password and editable state, then registers actions for layout
 * lookup, setting and inserting text, selection, the IME action, click, long click and the
 * clipboard. Which actions are present depends on enabled, readOnly, password and whether the
 * selection is empty. Each action is a small function object holding the field state, the
 * selection manager or the focus requester.
 */
package app.ui4

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.getTextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

class ScreenStateApplier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val enabled: Boolean,
    val isPassword: Boolean,
    val readOnly: Boolean,
    val imeOptions: ImeOptions,
    val state: TextFieldState,
    val offsetMapping: OffsetMapping,
    val manager: TextFieldSelectionManager,
    val focusRequester: FocusRequester
) : (Any?) -> Any? {
    override fun invoke(cfg: Any?): Any? {
        val cfg = cfg as SemanticsPropertyReceiver
        // EditableText gets the transformed text, the form shown on screen, while the selection
        // range published next comes from the raw value.
        val style = transformedText.text
        cfg[SemanticsProperties.EditableText] = style
        val size = value.selection
        cfg[SemanticsProperties.TextSelectionRange] = size
        if (!enabled) {
            cfg[SemanticsProperties.Disabled] = Unit
        }
        if (isPassword) {
            cfg[SemanticsProperties.Password] = Unit
        }
        // For example, enabled with readOnly set gives IsEditable false, and the SetText,
        // InsertTextAtCursor, CutText and PasteText actions are left out.
        val e = enabled && !readOnly
        cfg[SemanticsProperties.IsEditable] = e
        cfg.getTextLayoutResult(action = LayoutResultAction(state, 2))
        run {
            if (e) {
                val cb = ActionWrapper(10, state, cfg)
                cfg[SemanticsActions.SetText] = AccessibilityAction(null, cb)
                val s = InsertTextAction(readOnly, enabled, state, cfg, value)
                cfg[SemanticsActions.InsertTextAtCursor] = AccessibilityAction(null, s)
            }
            // SetSelection is always registered; it holds offsetMapping and enabled, so that
            // action decides what to do with them.
            val s = SelectionAction(1, offsetMapping, value, manager, state, enabled)
            cfg[SemanticsActions.SetSelection] = AccessibilityAction(null, s)
            val s2 = imeOptions
            val store = s2.imeAction
            val cb = Wrapper(7, state, s2)
            // The IME action type is published next to the OnImeAction handler that runs it.
            cfg[SemanticsProperties.ImeAction] = store
            cfg[SemanticsActions.OnImeAction] = AccessibilityAction(null, cb)
            val s3 = focusRequester
            // The click action gets readOnly as its flag: it requests focus or, on an already
            // focused editable field, shows the keyboard.
            val s4 = ActionLambda(state, s3, readOnly, 0)
            cfg[SemanticsActions.OnClick] = AccessibilityAction(null, s4)
            val s5 = manager
            val s6 = SelectionManagerAction(s5, 1)
            cfg[SemanticsActions.OnLongClick] = AccessibilityAction(null, s6)
            // Copy needs a non-empty selection on a non-password field; cut also needs the field
            // to be editable.
            if (!value.selection.collapsed && !isPassword) {
                val s7 = SelectionManagerAction(s5, 2)
                cfg[SemanticsActions.CopyText] = AccessibilityAction(null, s7)
                if (enabled && !readOnly) {
                    val s8 = SelectionManagerAction(s5, 3)
                    cfg[SemanticsActions.CutText] = AccessibilityAction(null, s8)
                }
            }
            // Paste needs only an editable field, whatever the selection.
            if (enabled && !readOnly) {
                val s9 = SelectionManagerAction(s5, 0)
                cfg[SemanticsActions.PasteText] = AccessibilityAction(null, s9)
            }
        }
        return Unit
    }
}
