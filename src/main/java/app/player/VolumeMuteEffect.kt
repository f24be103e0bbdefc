/*
 * Applies the UI state's mute flag to the system music stream. It shares volumeState with
 * PlayerAudioContent, which seeds that holder with the stream volume on first composition.
 */
package app.player

import android.media.AudioManager
import app.coroutines.selects.CoroutineScope
import w0.t2_2
import w0.ext.*

class VolumeMuteEffect(
    val audioManager: AudioManager,
    val playerState: w0.m3_2<PlayerUiState>,
    val volumeState: w0.f1_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Remembers the current volume and silences the stream; otherwise restores the remembered volume.
        if (playerState.value.isMuted && playerState.value.isPlaying) {
            val prev = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            (volumeState as t2_2).k(prev)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        } else {
            // This branch is also taken when muted but paused: isMuted true with isPlaying false
            // restores the saved volume. Flags 0 requests no extra behaviour.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (volumeState as t2_2).j(), 0)
        }
    }

}
