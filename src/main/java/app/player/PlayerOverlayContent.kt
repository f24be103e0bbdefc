/*
 * Composable body that renders the player overlay through a chain of variants. The else branch
 * passes the UI state's theme and a variant 1 instance to n5.i_2.A. Variant 1 hands a variant 0
 * instance to sc.i_2.c. Variant 0 emits one full-size box holding the actions bar, the state view
 * and the controls bar. Each level builds the next with the same onEvent, uiState, activity and
 * playerState, so all three read the same state holders.
 */
package app.player

import androidx.compose.foundation.layout.d_2
import dd.DetailsComposables
import i1.Modifier
import kotlin.jvm.internal.Lambda
import m8.PlayerState
import mobile.feature.player.brightcove.PlayerActivity
import w0.Composer
import w0.m3_2
import b0.a
import h2.c
import w0.ext.*

class PlayerOverlayContent(
    val onEvent: ui.g_2<*>,
    val uiState: m3_2<PlayerUiState>,
    val activity: PlayerActivity,
    val playerState: m3_2<PlayerState>,
    val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Takes its arguments in a different order from the primary constructor and always starts at
    // variant 2, the outermost level of the chain.
    constructor(
        uiState: w0.i1_2<PlayerUiState>,
        onEvent: PlayerEventHandler,
        activity: PlayerActivity,
        playerState: w0.i1_2<PlayerState>,
    ) : this(onEvent, uiState, activity, playerState, 2)

    override fun invoke(composer: Composer, changedFlags: Int) {
        val uiState = this.uiState
        when (variant) {
            0 -> {
                // The body is skipped only when the bits masked by 0xb equal 2 and B() is true.
                // For example, changedFlags 6 gives 2 and can skip, while 7 gives 3 and always
                // runs.
                if ((changedFlags and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Full-size box holding the player overlays, each aligned within it.
                val fillElement: Modifier = androidx.compose.foundation.layout.d_2.c
                val measurePolicy = b0.s_2.e(wc.a.g, false)
                val composerImpl = composer as w0.o_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val modifier = kotlin.jvm.internal.l_2.Z(composer, fillElement)
                val nodeFactory = g2.e_2.b
                if (composerImpl.a_2 !is w0.e_2) {
                    rc.d_2.C()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.j0()
                }
                rc.d_2.T(composer, measurePolicy, g2.e_2.f)
                rc.d_2.T(composer, localMap, g2.e_2.e)
                val setCompositeKeyHash = g2.e_2.i
                // The hash is written through kp.b_2.v only when O is set or the value read by L()
                // differs, so an unchanged hash is not rewritten.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    kp.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                rc.d_2.T(composer, modifier, g2.e_2.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a_2
                // The three children go through boxScope.a with different wc.a values (J, p and
                // y), and each reads uiState.value separately.
                val actionsModifier = boxScope.a(Modifier, wc.a.J)
                val actionsState = uiState.value
                DetailsComposables.PlayerActionsBar(
                    64,
                    0,
                    composer,
                    actionsModifier,
                    PlayerActivityAction(activity, 1),
                    actionsState,
                )
                DetailsComposables.PlayerStateView(
                    playerState.value,
                    uiState.value,
                    boxScope.a(Modifier, wc.a.p),
                    composer,
                    64,
                    0,
                )
                val controlsModifier = boxScope.a(Modifier, wc.a.y)
                val controlsState = uiState.value
                val callback = PlayerActivityCallback(activity, 3)
                composerImpl.W(390415086)
                val onEvent = this.onEvent
                // The stored action is rebuilt only if g() reports onEvent or uiState as changed,
                // or if the slot still holds the vc.d_2.x marker. Otherwise the instance from the
                // earlier pass is reused, so PlayerControlsBar receives the same lambda across
                // recompositions.
                val changed = composerImpl.g(onEvent) or composerImpl.g(uiState)
                var action = composerImpl.L()
                if (changed || action == vc.d_2.x) {
                    action = app.actions.StateEventAction(onEvent, uiState, 3)
                    composerImpl.g0(action)
                }
                @Suppress("UNCHECKED_CAST")
                val onAction = action as () -> Unit
                composerImpl.s(false)
                DetailsComposables.PlayerControlsBar(controlsModifier, controlsState, callback, onAction, composer, 64, 0)
                composerImpl.s(true)
            }
            1 -> {
                if ((changedFlags and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Forces a left-to-right layout for the overlay content.
                sc.i_2.c(
                    h2.a2_2.l.c(b3.k_2.Ltr),
                    e1.c_2.c(-207654681, PlayerOverlayContent(onEvent, this.uiState, activity, playerState, 0), composer),
                    composer,
                    56,
                )
            }
            else -> {
                // This is the same skip test as variant 0.
                if ((changedFlags and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                n5.i_2.A(
                    uiState.value.theme,
                    e1.c_2.c(-798454361, PlayerOverlayContent(onEvent, this.uiState, activity, playerState, 1), composer),
                    composer,
                    48,
                )
            }
        }
    }
}
