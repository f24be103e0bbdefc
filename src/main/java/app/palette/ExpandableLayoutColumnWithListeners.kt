// app.palette.ExpandableLayoutColumnWithListeners: the palette colour the exit dialog's confirm button reads
// (app/dialogs/DialogContent.kt).
package app.palette

import theme.AppColors

object ExpandableLayoutColumnWithListeners {
    /** The palette's red (its error colour), as a raw colour value. */
    @JvmField val red: Long = AppColors.Default.error.value.toLong()
}
