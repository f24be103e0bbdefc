/*
 * Holds the arguments for ChangedFlagUtil.MessageDialog and replays them, as a composable function
 * value, each time it is invoked with a composer.
 */
package app.dialogs

import app.coroutines.selects.ChangedFlagUtil
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

class ParameterizedComposableLambda(
    val primaryValue: Int,
    val secondaryValue: Int,
    val tertiaryValue: Int,
    val optionalValue: Int?,
    val onPrimary: Function0<Unit>,
    val onSecondary: Function0<Unit>,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored. Only the first flags word gets bit 0 forced on (6 becomes 7), while
        // changedFlags2 is passed through unchanged.
        ChangedFlagUtil.MessageDialog(
            primaryValue,
            secondaryValue,
            tertiaryValue,
            optionalValue,
            onPrimary,
            onSecondary,
            p1,
            ChangedFlagUtil.updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
