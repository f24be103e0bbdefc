// The TOD activation dialog's fixed composable content (its ComposableSingletons): the close button's icon, the same
// close icon as the claim dialog's (ClaimDialogSingletons); read by app/dialogs/TodActivationDialog.kt; missing from
// the first commit.
package app.dialogs

import androidx.compose.runtime.Composer

object TodDialogCloseIcon {
    /** The close button's content: a close icon. */
    val content: (Composer, Int) -> Unit = { composer, changed -> ClaimDialogSingletons.iconButtonContent(composer, changed) }
}
