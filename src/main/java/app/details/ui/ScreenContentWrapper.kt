/*
 * Re-invokes one of three sectioned layouts with the header, body, ten section lambdas and two
 * change-flag words that it captured. invoke has Compose's (Composer, Int) restart-lambda shape,
 * so the composer can rerun that layout with identical arguments. invoke ignores its own code
 * argument and uses type to pick the target.
 */
package app.details.ui

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import composables.DetailsComposables
import widgets.DetailsWidgets

// Restarts one of the sectioned layouts with its original arguments; type selects which.
class ScreenContentWrapper(
    val header: (Composer, Int) -> Unit,
    val body: (Any?, Composer, Int) -> Unit,
    val section1: (Composer, Int) -> Unit,
    val section2: (Composer, Int) -> Unit,
    val section3: (Composer, Int) -> Unit,
    val section4: (Composer, Int) -> Unit,
    val section5: (Composer, Int) -> Unit,
    val section6: (Composer, Int) -> Unit,
    val section7: (Composer, Int) -> Unit,
    val section8: (Composer, Int) -> Unit,
    val section9: (Composer, Int) -> Unit,
    val section10: (Composer, Int) -> Unit,
    val changed: Int,
    val changed1: Int,
    val type: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, code: Int) {
        // Type 0 calls DetailsComposables.SectionedLayout, 1 calls DetailsWidgets.SectionedLayout,
        // and any other value, such as 2 or -1, calls DetailsComposables.SectionedColumn.
        when (type) {
            // changed or 1 sets the lowest bit before updateChangedFlags, so a changed of 6 is
            // passed as 7, while changed1 goes to updateChangedFlags unaltered.
            0 -> DetailsComposables.SectionedLayout(
                header, body, section1, section2, section3, section4, section5,
                section6, section7, section8, section9, section10,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
            )
            // All three calls take the same arguments in the same order, so a new section must be
            // added to each branch.
            1 -> DetailsWidgets.SectionedLayout(
                header, body, section1, section2, section3, section4, section5,
                section6, section7, section8, section9, section10,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
            )
            else -> DetailsComposables.SectionedColumn(
                header, body, section1, section2, section3, section4, section5,
                section6, section7, section8, section9, section10,
                composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
            )
        }
    }
}
