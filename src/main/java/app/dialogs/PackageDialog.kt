// app.dialogs.PackageDialog: the restricted-package dialog (MainDialogs.kt's RestrictedPackageDialog) under the name and
// compiled calling convention that PackageDialogLambda.kt uses.
package app.dialogs

import androidx.compose.runtime.Composer
import app.coroutines.selects.ChangedFlagUtil
import app1001.common.domain.model.subscription.PackageType
import kotlin.jvm.functions.Function0 as JvmFunction0

object PackageDialog {
    /** RestrictedPackageDialog drawn in the caller's [composer]. */
    @JvmStatic
    fun Content(
        packageType: PackageType, show: Boolean, onOpen: JvmFunction0<Unit>, onClose: JvmFunction0<Unit>, composer: Composer?,
        changed: Int,
    ) = ChangedFlagUtil.runIn(composer!!) {
        RestrictedPackageDialog(packageType, show, { onOpen.invoke() }, { onClose.invoke() })
    }
}
