/*
 * Wraps a call to PackageDialog.Content for a given package type and two callbacks as a composable
 * function value.
 */
package app.dialogs

import app.coroutines.selects.ChangedFlagUtil
import app1001.common.domain.model.subscription.PackageType
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer

class PackageDialogLambda(
    val packageType: PackageType,
    val enabled: Boolean,
    val onPrimary: Function0<Unit>,
    val onSecondary: Function0<Unit>,
    val changedFlags: Int,
    val kind: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // p2 is ignored, and changedFlags is passed with bit 0 set, so for example 0 becomes 1 and
        // 3 stays 3.
        PackageDialog.Content(
            packageType,
            enabled,
            onPrimary,
            onSecondary,
            p1,
            ChangedFlagUtil.updateChangedFlags(changedFlags or 1)
        )
    }
}
