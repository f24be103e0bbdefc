/*
 * Stores the arguments of one ShowBanner call so invoke can repeat it on the composer it receives.
 * changed is OR-ed with 1 before el.f0_2.c1 receives it (4 becomes 5, 5 stays 5), and defaultFlags
 * is passed on as it is.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.Show
import details.DetailsComposables

/** Restart lambda that re-invokes [DetailsComposables.ShowBanner] with updated changed flags. */
class ShowSectionLambda(
    val content: Any?, val description: String?,
    val onClick: () -> Unit, val show: Show, val modifier: Modifier?,
    val changed: Int, val defaultFlags: Int, val id: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, flags: Int) {
        DetailsComposables.ShowBanner(
            content, description, onClick, show, modifier,
            it, el.f0_2.c1(changed or 1), defaultFlags,
        )
    }
}
