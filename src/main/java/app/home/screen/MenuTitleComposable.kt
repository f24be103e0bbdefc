package app.home.screen

import app.menu.ApplicationConfigState
import app1001.common.domain.model.cms.Page
import kotlin.jvm.internal.Lambda
import o0.q9_2
import tv.app1001.android.R
import w0.Composer
import w0.ext.*

/**
 * Composable method used for displaying menu title. The "more" page shows
 * a localized title instead of the menu's own title.
 */

class MenuTitleComposable(val item: ApplicationConfigState) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips recomposition only when the changed flags mark the input as unchanged and the
        // composer allows skipping.
        if ((p2 and 0xb) == 2 && (p1 as w0.o_2).B()) {
            // nothing changed: skip this group
            (p1 as w0.o_2).Q()
        } else {
            val composer = p1 as w0.o_2
            composer.W(-1741905079)
            // Only the "more" template swaps in the localized string; every other page keeps its
            // own menu title.
            val text = when (item.page.template) {
                Page.Template.MORE -> z6.c_2.b(R.string.more, composer, 6)
                else -> item.menuTitle
            }
            // Closes the group opened just before the title was chosen, so the start and end calls
            // must stay paired.
            composer.s(false)
            q9_2.b(
                text, null, 0L, ai.r_2.Y(10), null, null, null, 0L, null, null, 0L, 3, false, 1, 0, null, null,
                composer, 3072, 3504, 116726
            )
        }
    }
}
