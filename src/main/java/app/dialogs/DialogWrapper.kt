/*
 * Adapts a dialog call to a Composer content lambda: variants 0 and 1 call
 * CommonUtils.ConfirmDialog, while 2 and any other value call CommonUtils.ActionDialog, each with
 * the stored enabled flag and callbacks. The changed argument of invoke is ignored; the flags come
 * from changedFlags with 1 ORed in, passed through CommonUtils.updateChangedFlags.
 */
package app.dialogs

import app.ui.CommonUtils
import w0.Composer

class DialogWrapper(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (variant == 0) {
            CommonUtils.ConfirmDialog(enabled, onClick, onDismiss, composer, CommonUtils.updateChangedFlags(changedFlags or 1))
        } else if (variant == 1) {
            CommonUtils.ConfirmDialog(enabled, onClick, onDismiss, composer, CommonUtils.updateChangedFlags(changedFlags or 1))
        } else if (variant == 2) {
            CommonUtils.ActionDialog(
                enabled,
                onClick,
                onDismiss,
                composer,
                CommonUtils.updateChangedFlags(changedFlags or 1)
            )
        } else {
            CommonUtils.ActionDialog(
                enabled,
                onClick,
                onDismiss,
                composer,
                CommonUtils.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
