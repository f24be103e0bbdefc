/*
 * Builds one page of the details tab pager as a column whose children are chosen by the tab type
 * at the page's index. Episodes pages show a season selector above the current season's episode
 * list, recommendation pages an optional show banner followed by one asset row per container, and
 * trailer pages the trailer, while other types leave the column empty. Every value and callback
 * comes from the constructor, so only the page number and changed flags differ between calls.
 */
package app.contentdetail.ui2

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app1001.common.domain.model.ContentDetailsTabType
import app1001.common.domain.model.Season
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import app1001.common.domain.model.updateEpisodesShowTitle
import com.google.accompanist.pager.PagerScope
import details.DetailsComposables
import app.systemui.ResponsiveDimens
import io.SectionComposables
import showcontent.ShowContentLambda
import w0.ext.*

/**
 * Page content of the details tab pager: a column whose content is selected
 * by the tab type of the page.
 */
class TabPagerContent(
    val tabTypes: List<ContentDetailsTabType>, val season: Season, val show: Show,
    val onSeasonSelect: (String) -> Unit, val isPremium: Boolean,
    val onItemClick: (Any?) -> Unit,
    val packageType: PackageType, val showBanner: Boolean, val onBack: () -> Unit,
    val containers: List<Container>, val onPlay: (String?) -> Unit,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // The composer is cast to w0.o_2, so any other Composer implementation fails here with
        // ClassCastException.
        val composerImpl = composer as w0.o_2
        var dirty = changed
        // When bits 0x70 of changed are clear, the page's slot is filled in: 32 if
        // composerImpl.e(page) returns true, otherwise 16, so changed 0 becomes 32 or 16.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composerImpl.e(page)) 32 else 16)
        }
        // The column is built unless dirty masked with 0x2d1 equals 144 and B() returns true; 144
        // needs bits 16 and 128 set and bits 1, 64 and 512 clear, so dirty 144 with B() true takes
        // the Q() branch.
        if ((dirty and 0x2d1) == 144 && composerImpl.B()) {
            composerImpl.Q()
        } else {
            val fillModifier = androidx.compose.foundation.layout.d_2.f(Modifier)
            composerImpl.W(1551147444)
            // Wide screens scroll the column, narrow ones do not.
            val scrollModifier =
                if ((composerImpl.l(LocalConfiguration) as Configuration).screenWidthDp > 904) {
                    androidx.compose.foundation.a.s(Modifier, androidx.compose.foundation.a.p(composerImpl))
                } else {
                    androidx.compose.foundation.layout.d_2.t(Modifier)
                }
            composerImpl.s(false)
            val columnModifier = fillModifier.then(scrollModifier)
            val measurePolicy = b0.a0_2.a(b0.o_2.c, wc.a.N, composerImpl, 0)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = kotlin.jvm.internal.l_2.Z(composerImpl, columnModifier)
            val nodeFactory = g2.e_2.b
            // If a_2 is not a w0.e_2, the page stops with a NullPointerException right after
            // rc.d_2.C().
            if (composerImpl.a_2 !is w0.e_2) {
                rc.d_2.C()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.j0()
            }
            rc.d_2.T(composerImpl, measurePolicy, g2.e_2.f)
            rc.d_2.T(composerImpl, localMap, g2.e_2.e)
            val setCompositeKeyHash = g2.e_2.i
            // The key hash read earlier is written again only when O is true or L() reports a
            // different value.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                kp.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            rc.d_2.T(composerImpl, materializedModifier, g2.e_2.c)
            // page indexes tabTypes directly, so it must be below tabTypes.size: with [EPISODES,
            // TRAILER], page 1 shows the trailer and page 2 throws IndexOutOfBoundsException.
            when (tabTypes[page]) {
                ContentDetailsTabType.EPISODES -> {
                    composerImpl.W(236354838)
                    val seasons = show.seasons
                    DetailsComposables.SeasonSelector(
                        season, seasons, onSeasonSelect, composerImpl, Season.`$stable` or 0x40,
                    )
                    // Episodes pass through updateEpisodesShowTitle with the show title before
                    // listing, together with the show's premium content type and the package type.
                    EpisodeComposables.episodeList(
                        season.episodes.updateEpisodesShowTitle(show.title),
                        isPremium, onItemClick, show.premiumContentType, packageType, composerImpl,
                        (PremiumContentType.`$stable` shl 9) or 8 or (PackageType.`$stable` shl 12),
                    )
                    composerImpl.s(false)
                }

                ContentDetailsTabType.RECOMMENDATIONS -> {
                    composerImpl.W(236955804)
                    composerImpl.W(-1654924391)
                    if (showBanner) {
                        // The banner content is the first show image, or the show itself when
                        // images is empty; onBack fills ShowBanner's click slot and the modifier
                        // is null.
                        val image = show.images.firstOrNull()
                        DetailsComposables.ShowBanner(
                            image ?: show, show.description, onBack, show, null, composerImpl,
                            (Show.`$stable` shl 9) or 8, 16,
                        )
                    }
                    composerImpl.s(false)
                    // Rows follow the order of containers, each given its index and an aspect
                    // ratio from its template's item type; each row's card content comes from a
                    // ShowContentLambda for this show.
                    containers.forEachIndexed { index, container ->
                        ResponsiveDimens.itemSize(container.template.itemType)
                        val itemAspectRatio = ResponsiveDimens.aspectRatio(container.template.itemType)
                        SectionComposables.AssetCardRows(
                            isPremium,
                            container.items,
                            e1.c_2.c(
                                -168146040,
                                ShowContentLambda(show, 21),
                                composerImpl
                            ),
                            3,
                            itemAspectRatio,
                            onPlay,
                            false,
                            packageType,
                            index,
                            composerImpl,
                            (PackageType.`$stable` shl 21) or 0x1c0,
                            64
                        )
                    }
                    composerImpl.s(false)
                }

                ContentDetailsTabType.TRAILER -> {
                    composerImpl.W(238186938)
                    // The trailer gets the show, onBack and a null modifier.
                    DetailsComposables.TrailerContent(show, onBack, null, composerImpl, Show.`$stable`, 4)
                    composerImpl.s(false)
                }

                else -> {
                    composerImpl.W(238363235)
                    composerImpl.s(false)
                }
            }
            composerImpl.s(true)
        }
    }
}
