/*
 * Wraps a call to ProgressIndicator.ConfirmDialog as a composable function value that replays the
 * stored callbacks and flags with the caller's composer.
 */
package app.dialogs

import app.coroutines.selects.ChangedFlagUtil
import ui.ProgressIndicator
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

class ConfirmDialogLambda(
    val enabled: Boolean,
    val onPrimary: Function0<Unit>,
    val onSecondary: Function0<Unit>,
    val onTertiary: Function0<Unit>,
    val fullWidth: Boolean,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored, and the stored changedFlags is passed with its lowest bit forced on, so 4
        // becomes 5 and 5 stays 5.
        ProgressIndicator.ConfirmDialog(
            enabled,
            onPrimary,
            onSecondary,
            onTertiary,
            fullWidth,
            p1,
            ChangedFlagUtil.updateChangedFlags(changedFlags or 1)
        )
    }
}
