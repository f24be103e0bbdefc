/*
 * Wraps ProgressIndicator.ToggleDialog as a composable function value, passing the stored enabled
 * state, the dismiss and confirm callbacks and the width flag.
 */
package app.dialogs

import app.coroutines.selects.ChangedFlagUtil
import ui.ProgressIndicator
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

class ToggleDialogLambda(
    val enabled: Boolean,
    val onDismiss: Function0<Unit>,
    val onConfirm: Function0<Unit>,
    val fullWidth: Boolean,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored, and changedFlags is passed with bit 0 set, so 2 becomes 3.
        ProgressIndicator.ToggleDialog(
            enabled,
            onDismiss,
            onConfirm,
            fullWidth,
            p1,
            ChangedFlagUtil.updateChangedFlags(changedFlags or 1)
        )
    }
}
