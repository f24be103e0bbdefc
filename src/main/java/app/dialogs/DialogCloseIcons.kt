// The TOD activation and restricted content dialogs' fixed composable content (their ComposableSingletons): the close
// button's icon, the same close icon as the claim dialog's (ClaimDialogSingletons); read by
// app/dialogs/TodActivationDialog.kt and app/dialogs/RestrictedContentDialog.kt.
package app.dialogs

import androidx.compose.runtime.Composer

object TodDialogCloseIcon {
    /** The close button's content: a close icon. */
    val content: (Composer, Int) -> Unit = { composer, changed -> ClaimDialogSingletons.iconButtonContent(composer, changed) }
}

object RestrictedDialogCloseIcon {
    /** The close button's content: a close icon. */
    val content: (Composer, Int) -> Unit = TodDialogCloseIcon.content
}
