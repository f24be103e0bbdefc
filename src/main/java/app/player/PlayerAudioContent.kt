/*
 * Composable body for the player screen, with two branches chosen by variant. Variant 0 reads the
 * UI and player states and keeps a saved music-stream volume across recompositions. It hands the
 * mute and playing flags, plus a VolumeMuteEffect, to dd.j_2.x, and wraps a PlayerOverlayContent
 * as content. Any other variant reads only the UI state, passes the view model's events and a
 * PlayerEffectCollector to dd.j_2.y, and wraps PlayerBasicContent instead. Both branches build a
 * PlayerEventHandler bound to the same view model.
 */
package app.player

import android.content.Context
import android.media.AudioManager
import kotlin.jvm.internal.Lambda
import mobile.feature.player.brightcove.PlayerActivity
import w0.Composer
import w0.ext.*

class PlayerAudioContent(
    val activity: PlayerActivity,
    val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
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
                val uiState = ui.i0_2.Q(activity.viewModel.uiState, composer)
                val playerState = ui.i0_2.Q(activity.viewModel.playerState, composer)
                val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val composerImpl = composer as w0.o_2
                // Remembers the music stream volume from the first composition.
                composerImpl.W(149879737)
                var volumeState = composerImpl.L()
                // A new holder is built from the current STREAM_MUSIC volume only while the slot
                // read by L() still holds the vc.d_2.x marker. Later passes reuse the stored
                // holder.
                if (volumeState == vc.d_2.x) {
                    volumeState = rc.d_2.O(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
                    composerImpl.g0(volumeState)
                }
                // This same holder is handed to VolumeMuteEffect, which writes the pre-mute volume
                // into it and reads it back to restore.
                val savedVolume = volumeState as w0.f1_2
                composerImpl.s(false)
                // Both variant values of PlayerEventHandler call handleEvent, so the 0 here and
                // the 1 below lead to the same call.
                val eventHandler = PlayerEventHandler(activity.viewModel, 0)
                dd.j_2.x(
                    uiState.value.isMuted,
                    uiState.value.isPlaying,
                    VolumeMuteEffect(audioManager, uiState, savedVolume),
                    composerImpl,
                )
                ho.m_2.a(
                    null,
                    null,
                    e1.c_2.c(-556681127, PlayerOverlayContent(uiState, eventHandler, activity, playerState), composerImpl),
                    composerImpl,
                    384,
                    3,
                )
            }
            else -> {
                // This is the same skip test as in variant 0.
                if ((changedFlags and 0xb) == 2) {
                    val composerImpl = composer as w0.o_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val uiState = ui.i0_2.Q(activity.viewModel.uiState, composer)
                val eventHandler = PlayerEventHandler(activity.viewModel, 1)
                val viewModel = activity.viewModel
                val effectCollector = PlayerEffectCollector(activity, eventHandler)
                dd.j_2.y(viewModel.events, effectCollector, composer)
                ho.m_2.a(
                    null,
                    null,
                    e1.c_2.c(-1131646531, PlayerBasicContent(uiState, eventHandler, activity), composer),
                    composer,
                    384,
                    3,
                )
            }
        }
    }
}
