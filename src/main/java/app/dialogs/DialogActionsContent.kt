/*
 * Composable lambda object that picks one of three dialog action layouts and passes them its
 * Boolean, its three callbacks, the composer and flags built from visibility.
 */
package app.dialogs

import androidx.compose.runtime.Composer
import app.coroutines.selects.ChangedFlagUtil
import app.shared.DialogActionsSingle
import app.shared.DialogActionsDouble
import app.shared.DialogActionsTriple

class DialogActionsContent(
    val onAGrp: Boolean,
    val onB: () -> Unit,
    val onC: () -> Unit,
    val onDefault: () -> Unit,
    val visibility: Int,
    val __bindingSubject: Int
) : (Composer, Int) -> Unit {
    override fun invoke(essentialBorder: Composer, onSurface: Int) {
        val strokeWidth2 = ChangedFlagUtil.updateChangedFlags(visibility or 1)
        // A value of 0 or 1 gives the single layout and 2 or 3 the double; anything else, such as
        // 5 or -1, gives the triple.
        when (__bindingSubject) {
            0, 1 ->
                DialogActionsSingle(onAGrp, onB, onC, onDefault, essentialBorder, strokeWidth2)
            2, 3 ->
                DialogActionsDouble(onAGrp, onB, onC, onDefault, essentialBorder, strokeWidth2)
            else ->
                DialogActionsTriple(onAGrp, onB, onC, onDefault, essentialBorder, strokeWidth2)
        }
    }
}
