/*
 * Composable lambda object that calls ProgressIndicator with its stored values, sending flags
 * built from id with the lowest bit set instead of the flags passed to invoke.
 */
package app.dialogs

import androidx.compose.runtime.Composer
import app.coroutines.selects.ChangedFlagUtil
import app.ui.ProgressIndicator

class SectionGridContent(
    val transform: Int,
    val result: Int,
    val strokeAlphas: Int,
    val desc: () -> Unit,
    val id: Int,
    val decorHidden: Int
) : (Composer, Int) -> Unit {
    override fun invoke(essentialBorder: Composer, onSurface: Int) {
        ProgressIndicator(
            transform,
            result,
            strokeAlphas,
            desc,
            essentialBorder,
            ChangedFlagUtil.updateChangedFlags(id or 1),
            decorHidden
        )
    }
}
