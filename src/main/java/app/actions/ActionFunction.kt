/*
 * Wraps many screen callbacks in one callable object whose integer kind picks the branch. invoke
 * sends kind 2 to a config filter and kinds 3 and 4 to findTabIndex, which return values; every
 * other kind goes to perform, which runs a side effect and returns Unit. Each branch casts target
 * and payload to the types it needs, so whoever builds an instance must match kind to captured
 * values. A mismatch only fails with ClassCastException when the callback runs, not when it is
 * built.
 */
package app.actions

import analytics.AnalyticsHub
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Program
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.LocaleData
import app1001.common.domain.model.cms.Option
import app1001.common.domain.model.createDownloadMedia
import app1001.common.domain.model.createMedia
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemShow
import app1001.common.domain.model.isp.GracePeriodStatus
import app1001.common.domain.model.rating.Rating
import app1001.common.domain.model.subscription.IspSubscriptionState
import app.subscription3.SubscriptionViewModel
import com.google.accompanist.pager.PagerState
import config.ApplicationConfigState
import config.ApplicationUiState
import details.readScheduleState
import dialog.PlaybackProgressCoroutine
import events.SubscriptionEventLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.app.Mobile1001Activity
import k8.ModuleViewState
import nav.NavEntryPredicates
import playback.PlaybackProgressStore
import screenevents.VoucherEventLambdas
import selection.SelectableItem
import subscription.SubscriptionEvent
import subscription.SubscriptionEventHandler
import subscription.SubscriptionUiState
import app.movie.tabs.PagerScrollCoroutine
import time.now
import tracking.DefaultAnalyticsManager
import app.voucher.ui.ScreenState

/**
 * Callbacks shared by several screens; [kind] selects what runs, [target] and [payload] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionFunction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : () -> Any? {

    /**
     * Always stores the state as payload and the object as target; ActionFunction(state, activity,
     * 0) gives the shape that kind 0 of perform expects.
     */
    constructor(state: State<*>, target: Any?, kind: Int) : this(kind, target, state)

    /**
     * Returns a filtered list for kind 2, an Int for kinds 3 and 4, and Unit for every other kind.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                perform()
                return Unit
            }
            1 -> {
                perform()
                return Unit
            }
            2 -> {
                // An item flagged for both login states passes either way; an item flagged only
                // for logged-in users is dropped while logged out.
                val authState = payload as State<AuthState>
                // Keeps items shown for the current login state and items without a restriction
                return (target as List<ApplicationConfigState>).filter {
                    (it.showWhenLoggedIn && authState.value.isLoggedIn) ||
                        (it.showWhenLoggedOut && !authState.value.isLoggedIn) ||
                        (!it.showWhenLoggedIn && !it.showWhenLoggedOut)
                }
            }
            3 -> {
                return findTabIndex()
            }
            4 -> {
                return findTabIndex()
            }
            else -> {
                perform()
                return Unit
            }
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                // Because the intent is limited to the com.android.vending package, startActivity
                // throws ActivityNotFoundException on devices where that package is missing.
                val it = Intent("android.intent.action.VIEW")
                it.data = Uri.parse((payload as State<ApplicationUiState>).value.downExternalPlayerStoreLink)
                it.`package` = "com.android.vending"
                (target as Mobile1001Activity).startActivity(it)
            }
            1 -> {
                (target as (ApplicationStatus) -> Unit).invoke(payload as ApplicationStatus)
            }
            // launch returns at once; the pager scroll runs later on the target scope and stops if
            // that scope is cancelled.
            5 -> {
                (target as CoroutineScope).launch(block = PagerScrollCoroutine(payload as PagerState, null))
            }
            6 -> {
                (target as (Episode) -> Unit).invoke(payload as Episode)
            }
            // Kinds 7, 8 and 9 share an untyped one-argument callback, fed with the show id, media
            // built from the episode, and the item key.
            7 -> {
                (target as (Any?) -> Unit).invoke((payload as DownloadItemShow).id)
            }
            8 -> {
                (target as (Any?) -> Unit).invoke(createDownloadMedia(payload as DownloadItemEpisode))
            }
            9 -> {
                (target as (Any?) -> Unit).invoke((payload as SelectableItem).key)
            }
            10 -> {
                (target as (LocaleData) -> Unit).invoke(payload as LocaleData)
            }
            // Reads the text state when the callback fires, not when the object is built.
            11 -> {
                (target as (String) -> Unit).invoke((payload as MutableState<String>).value)
            }
            12 -> {
                (target as (Program) -> Unit).invoke(payload as Program)
            }
            13 -> {
                val programs = readScheduleState(payload as State<*>).programs
                // The start is inclusive and the end exclusive, so a 10:00 to 11:00 program does
                // not match at exactly 11:00. If nothing is airing, the callback is not called.
                val time = now()
                // The program airing right now, if any
                val program = programs.firstOrNull { time < it.endTime && it.startTime <= time }
                if (program != null) {
                    (target as (Any?) -> Unit).invoke(createMedia(program))
                }
            }
            14 -> {
                // The back-to-series event is logged only when some entry matches the predicate.
                // The two exit events are always logged, and the payload callback runs last, after
                // all logging.
                val hasSeriesEntry = (target as l5.i0_2).g.any(NavEntryPredicates.isSeriesEntry)
                if (hasSeriesEntry) {
                    (AnalyticsHub.getAnalyticsManager() as DefaultAnalyticsManager).logEvent("svod_back_to_series")
                }
                (AnalyticsHub.getAnalyticsManager() as DefaultAnalyticsManager).logEvent("plans_screen_left")
                (AnalyticsHub.getAnalyticsManager() as DefaultAnalyticsManager).logEvent("svod_exit_payment-landing_page")
                (payload as () -> Unit).invoke()
            }
            15 -> {
                (target as (String) -> Unit).invoke(payload as String)
            }
            16 -> {
                (target as (Option) -> Unit).invoke(payload as Option)
            }
            17 -> {
                // Nothing is called on the view model directly; it is handed, with the ISP state,
                // to an event object that the analytics manager tracks.
                val analyticsManager = AnalyticsHub.getAnalyticsManager()
                (analyticsManager as DefaultAnalyticsManager).trackEvent(
                    SubscriptionEventLambda(24, target as SubscriptionViewModel, payload as IspSubscriptionState)
                )
            }
            18 -> {
                // Only an expired grace period sends an event; any other status does nothing.
                if ((payload as State<SubscriptionUiState>).value.gracePeriodStatus is GracePeriodStatus.ExpiredGracePeriod) {
                    (target as SubscriptionEventHandler).handleEvent(SubscriptionEvent.GracePeriodExpired)
                }
            }
            19 -> {
                // Once the screen state is consumed, neither the screen-left event nor the
                // callback runs.
                if (!(target as ScreenState).consumed) {
                    (AnalyticsHub.getAnalyticsManager() as DefaultAnalyticsManager).trackEvent(VoucherEventLambdas.screenLeft)
                    (payload as () -> Unit).invoke()
                }
            }
            // Focus is cleared before the flag state is set to false.
            20 -> {
                (target as n1.g_2).clearFocus()
                (payload as MutableState<Boolean>).value = false
            }
            21 -> {
                (target as CoroutineScope).launch(block = PlaybackProgressCoroutine(payload as PlaybackProgressStore, null))
            }
            // Here the roles are reversed: target holds the rating value and payload is the state
            // it is written into.
            22 -> {
                (payload as MutableState<Rating>).value = target as Rating
            }
            // target runs before payload.
            23 -> {
                (target as () -> Unit).invoke()
                (payload as () -> Unit).invoke()
            }
            else -> {
                // Catches every kind not listed above, so any unknown kind must carry a
                // ModuleViewState state. The callback gets failure and cursor only while in
                // background and not a footnote.
                val state = payload as State<ModuleViewState>
                if (state.value.isInBackground && !state.value.isFootnote) {
                    (target as (Any?, Any?) -> Any?).invoke(state.value.failure, state.value.cursor)
                }
            }
        }
    }

    /** Index of the first item whose title occurs in the text, or -1 when none does or it lies past the fifth item. */
    fun findTabIndex(): Int {
        when (kind) {
            3 -> {
                val titles = (payload as State<List<ApplicationConfigState>>).value.map { it.title }
                val text = target as String
                // Matching is case-sensitive and follows list order, not position in the text.
                // With titles Home and Movies, the text "Movies & Home" gives 0, and an empty
                // title matches any text.
                val index = titles.indexOfFirst { text.contains(it, false) }
                // Indexes 0 to 4 are kept; a match at index 6 of a seven-item list returns -1, as
                // does no match.
                return if (index <= 4) index else -1
            }
            else -> {
                // Same search as kind 3, with the list and the text held in the opposite slots.
                val titles = (target as List<ApplicationConfigState>).map { it.title }
                val text = payload as String
                val index = titles.indexOfFirst { text.contains(it, false) }
                return if (index <= 4) index else -1
            }
        }
    }
}
