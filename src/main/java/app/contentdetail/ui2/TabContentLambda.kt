/*
 * Keeps the thirteen arguments of one DetailsTabs call, from isPremium through onBack, so invoke
 * can repeat that call on the composer it is handed, always in the same order the fields are
 * declared.
 */
package app.contentdetail.ui2

import androidx.compose.runtime.Composer
import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import com.google.accompanist.pager.PagerState
import details.DetailsComposables

/** Restart lambda that re-invokes [DetailsComposables.DetailsTabs] with updated changed flags. */
class TabContentLambda(
    val isPremium: Boolean, val tabTypes: List<ContentDetailsTabType>,
    val pagerState: PagerState, val showBanner: Boolean, val isLoading: Boolean, val show: Show,
    val season: Season, val onSeasonSelect: (String) -> Unit, val onItemClick: (Any?) -> Unit,
    val onPlay: (String?) -> Unit, val packageType: PackageType,
    val containers: List<Container>, val onBack: () -> Unit,
    val changed: Int, val dDefault: Int, val id: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(it: Composer, flags: Int) {
        // changed gets its lowest bit set before el.f0_2.c1 sees it (8 becomes 9), while dDefault
        // goes to el.f0_2.c1 unchanged, unlike ShowSectionLambda, which passes its defaultFlags
        // straight through.
        DetailsComposables.DetailsTabs(
            isPremium, tabTypes, pagerState, showBanner, isLoading, show, season, onSeasonSelect,
            onItemClick, onPlay, packageType, containers, onBack,
            it, el.f0_2.c1(changed or 1), el.f0_2.c1(dDefault),
        )
    }
}
