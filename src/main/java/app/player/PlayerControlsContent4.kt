/*
 * Composable lambda that replays a call to DetailsWidgets.PlayerControlsContent with its captured
 * UI state, controls config, callbacks and flag values, passing through the composer it is given.
 * The changedFlags argument is ignored.
 */
package app.player

import kotlin.jvm.internal.Lambda
import pc.DetailsWidgets
import w0.Composer

class PlayerControlsContent4(
    val state: PlayerUiState,
    val controlsConfig: u1.c_2,
    val onExit: ExitAction,
    val onNext: () -> Unit,
    val onBack: () -> Unit,
    val onAudioTracks: () -> Unit,
    val onFullscreen: () -> Unit,
    val onPlayPause: () -> Unit,
    val onRetry: () -> Unit,
    val onToggleControls: Function1<*, *>,
    val onSeek: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The low bit is forced on in changed before el.f0_2.c1 is applied. changed1 goes through
        // c1 without that bit, and defaults is passed unchanged.
        DetailsWidgets.PlayerControlsContent(
            state,
            controlsConfig,
            onExit,
            onNext,
            onBack,
            onAudioTracks,
            onFullscreen,
            onPlayPause,
            onRetry,
            onToggleControls,
            onSeek,
            composer,
            el.f0_2.c1(changed or 1),
            el.f0_2.c1(changed1),
            defaults,
        )
    }
}
