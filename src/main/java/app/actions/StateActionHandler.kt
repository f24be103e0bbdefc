/*
 * Builds events from state.value as it stands when invoked, not when constructed. Kind 0 reads
 * MainActivityState. Kinds 1 and 2 read AnalyticsState and forward only when allowCustomInputState
 * is true and isRootCompat is false. Any other kind reads PlayerViewState.
 */
package app.actions

import app.assetlist.AnalyticsState
import app.category.FetchAssetsFromQuery
import app.category.OnLoadNextPage
import app.player.PlayerViewState
import app.player.action.SetEnabledAction
import app1001.common.feature.AssetListResult
import activation.MainActivityState
import kotlin.reflect.KFunction1
import pc.k_2
import w0.m3_2
import y.f2_2

/**
 * Reads [state] and, when the branch condition holds, passes the event selected by [kind] to [callback].
 */
class StateActionHandler(
    val callback: KFunction1<Any?, Unit>,
    val state: m3_2<*>,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                callback(AssetListResult(f2_2.a(state).g, (state.value as MainActivityState).pageData))
            }
            1 -> {
                // state.value is read again on each access, so the checks and the event all use
                // whatever value is current at that moment.
                if ((state.value as AnalyticsState).allowCustomInputState &&
                    !((state.value as AnalyticsState).isRootCompat)
                ) {
                    callback(OnLoadNextPage((state.value as AnalyticsState).listCache))
                }
            }
            2 -> {
                // This extra check also requires the collection from k_2.Y(state).b to be
                // non-empty, or nothing is sent.
                if (!(k_2.Y(state).b as Collection<*>).isEmpty() &&
                    (state.value as AnalyticsState).allowCustomInputState &&
                    !((state.value as AnalyticsState).isRootCompat)
                ) {
                    // Only the count of allContainers is passed on, not the list itself.
                    callback(FetchAssetsFromQuery((state.value as AnalyticsState).allContainers.size))
                }
            }
            else -> {
                // Sends the opposite of the current flag, so an enabled state produces
                // SetEnabledAction(false).
                callback(SetEnabledAction(!(state.value as PlayerViewState).isEnabled))
            }
        }
    }
}
