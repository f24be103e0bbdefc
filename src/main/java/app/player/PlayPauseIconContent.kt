/*
 * Two composables that each draw one fixed icon, picked from a boolean flag in PlayerViewState,
 * with no content description.
 */
package app.player

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import tv.app1001.android.R

// Flow Compose: icon play/pause va icon tat/bat tieng cua inline player.
@Composable
fun PlayPauseIconContent(state: PlayerViewState) {
    // adPlaying true shows the pause icon; false shows play.
    Image(painter = if (state.adPlaying) painterResource(R.drawable.ic_pause) else painterResource(R.drawable.ic_play), contentDescription = null)
}

@Composable
fun MuteIconContent(state: PlayerViewState) {
    // adMute true shows the mute icon; false shows unmute.
    Image(painter = if (state.adMute) painterResource(R.drawable.ic_vol_mute) else painterResource(R.drawable.ic_vol_unmute), contentDescription = null)
}
