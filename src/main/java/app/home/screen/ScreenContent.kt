/*
 * Captures every argument of a MainContent call, plus three changed-flag integers, in one object
 * that can stand as a (Composer, Int) -> Unit block. Calling it replays MainContent with the
 * stored values and the supplied Composer, so the same screen can be recomposed without its caller
 * rebuilding the argument list.
 */
package app.home.screen

import androidx.compose.runtime.Composer
import app1001.common.domain.model.Asset
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.SpecialPagesEntries
import config.ApplicationConfigState
import footer.FooterState
import app.brightcove.model.BcovResult
import playback.PlaybackProgressStore
import player.PlayerState

// Re-invokes MainContent with the captured arguments when its composition restarts
class ScreenContent(
    private val onItemClick: (Asset) -> Unit,
    private val isLive: Boolean,
    private val applicationStatus: ApplicationStatus,
    private val showBanner: Boolean,
    private val timestamp: Long,
    private val contentState: ApplicationConfigState,
    private val items: List<*>,
    private val moreItems: List<*>,
    private val playbackProgressStore: PlaybackProgressStore,
    private val footerState: FooterState,
    private val updateAllowed: hl.r1_2<*>,
    private val config: hl.r1_2<*>,
    private val state: w0.m3_2<*>,
    private val isVisible: hl.r1_2<*>,
    private val playerState: PlayerState,
    private val bcovResult: BcovResult,
    private val onSeeAll: (Container) -> Unit,
    private val onRefresh: (Asset) -> Unit,
    private val onAction: (Asset) -> Unit,
    private val onRetry: () -> Unit,
    private val onLink: Function2<*, *, Unit>,
    private val onDetailClick: (Asset) -> Unit,
    private val isButtonVisible: Boolean,
    private val startRestriction: Boolean,
    private val title: String,
    private val specialPages: SpecialPagesEntries,
    private val content: hl.r1_2<*>,
    private val events: hl.g_2<*>,
    private val enabled: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are positional, so their order must match MainContent's parameter list.
        // Several callbacks share the (Asset) -> Unit type, so reordering fields would swap them
        // without a compile error. The first flag has its lowest bit forced on before el.f0_2.c1,
        // so 6 becomes 7 and 7 stays 7, while changed1 and changed2 go in as stored.
        MainContent(
            onItemClick, isLive, applicationStatus, showBanner, timestamp, contentState,
            items, moreItems, playbackProgressStore, footerState, updateAllowed, config,
            state, isVisible, playerState, bcovResult, onSeeAll, onRefresh, onAction,
            onRetry, onLink, onDetailClick, isButtonVisible, startRestriction, title, specialPages,
            content, events, enabled,
            composer, el.f0_2.c1(changed or 1), el.f0_2.c1(changed1), el.f0_2.c1(changed2)
        )
    }
}
