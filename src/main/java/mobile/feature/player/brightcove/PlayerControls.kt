// The player screen's compose controls (PlayerActivity: the top bar and bottom panel in compose_view, the extra controls
// in extra_controls_view).
package mobile.feature.player.brightcove

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.category.ui.TabLabelLambda
import app.player.CaptionSelectLambda
import player.PlayerViewModel
import screens.PlayerOptionsScreen
import tv.app1001.android.R

/** The title of what plays, with a back button that leaves the player. */
@Composable
fun PlayerTopAppBar(playerViewModel: PlayerViewModel) {
    val state by playerViewModel.uiState.collectAsState()
    val activity = LocalContext.current as? Activity
    Row(
        Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.4f)).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The back arrow (TabLabelLambda's icon-button kind, drawn white).
        TabLabelLambda({ activity?.finish() }, 10)()
        Text(state.media?.asset?.title.orEmpty(), color = Color.White)
    }
}

/**
 * The video quality choice ("Auto" and the stream's qualities), kept in the player settings, and "Subtitles", which
 * opens the options screen (audio, subtitles, quality; captions by language name): a caption or audio
 * choice goes to the video view and the view model through CaptionSelectLambda.
 */
@Composable
fun ControlBottomPanel(playerViewModel: PlayerViewModel) {
    val state by playerViewModel.uiState.collectAsState()
    var showOptions by remember { mutableStateOf(false) }
    val activity = LocalContext.current as PlayerActivity
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            TextButton(onClick = { showOptions = true }) { Text(stringResource(R.string.subtitles), color = Color.White) }
            TextButton(onClick = { playerViewModel.playerSettingsRepository.setVideoQuality(-1) }) {
                Text("Auto", color = if (state.activeStream < 0) Color.White else Color.Gray)
            }
            state.videoQualities.forEachIndexed { index, (label, _) ->
                TextButton(onClick = { playerViewModel.playerSettingsRepository.setVideoQuality(index) }) {
                    Text(label, color = if (state.activeStream == index) Color.White else Color.Gray)
                }
            }
        }
        val onSubtitleSelected = remember(activity) { CaptionSelectLambda(activity, playerViewModel::dispatch, 0) }
        val onAudioSelected = remember(activity) { CaptionSelectLambda(activity, playerViewModel::dispatch, 1) }
        PlayerOptionsScreen(
            showOptions, Modifier, state.activeModifier, state.activeSubtitle, state.activeStream, state.mutableModifier,
            state.subtitles.map { Locale.forLanguageTag(it).displayLanguage }, state.videoQualities.map { it.first }, { showOptions = false }, onAudioSelected,
            onSubtitleSelected, { playerViewModel.playerSettingsRepository.setVideoQuality(it) }, currentComposer, 0, 0, 0,
        )
    }
}

/**
 * "Skip intro" while the playhead is in the intro window of the video's cue points: it seeks to the intro's end. Once
 * the credits start (the credits cue point, after the configured delay), "Next episode in" counts the configured
 * countdown down while the season has a next episode: a tap plays it.
 */
@Composable
fun ExtraControls(playerViewModel: PlayerViewModel) {
    val state by playerViewModel.uiState.collectAsState()
    val inIntro = state.skipIntroEnd >= 0L && state.playheadPosition in state.skipIntroStart until state.skipIntroEnd
    if (inIntro && !state.isAdDisplayed) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomStart) {
            TextButton(onClick = { playerViewModel.requestSeek(state.skipIntroEnd) }) { Text(stringResource(R.string.skipIntroText), color = Color.White) }
        }
    }
    val creditsEnd = state.creditsStart + playerViewModel.skipNextCountdownMs
    val inCredits = state.creditsStart >= 0L && state.playheadPosition in state.creditsStart..creditsEnd
    if (state.nextEpisode != null && inCredits && !state.isAdDisplayed) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomEnd) {
            TextButton(onClick = { playerViewModel.playNextEpisode() }) {
                Text(stringResource(R.string.next_episode_in), color = Color.White)
                // The seconds left, rounded up.
                Text(" " + ((creditsEnd - state.playheadPosition + 999) / 1000), color = Color.White)
            }
        }
    }
}
