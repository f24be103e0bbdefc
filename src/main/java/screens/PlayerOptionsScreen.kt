// screens.PlayerOptionsScreen: the player's audio/subtitle/quality options overlay in its compiled form, called with
// the composer by player/options/OptionsScreenContent.kt (its restart lambda); missing from the first commit.
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutines.selects.ChangedFlagUtil
import player.options.OptionsScreenContent
import tv.app1001.android.R

/**
 * While [visible]: a dimmed full-screen layer with a close button (runs [onDismiss]) in its top-end corner and one
 * equal-width picker per non-empty option list (audio, subtitles, quality). The subtitle list ends with "No
 * subtitles" and the quality list with "Auto"; an index of -1 selects that last entry, and picking it reports -1.
 * A set bit 0x2 in [default] takes the default Modifier.
 */
fun PlayerOptionsScreen(
    visible: Boolean, modifier: Modifier, audioIndex: Int, subtitleIndex: Int, qualityIndex: Int,
    audioOptions: List<String>, subtitleOptions: List<String>, qualityOptions: List<String>, onDismiss: () -> Unit,
    onAudioSelected: (Int) -> Unit, onSubtitleSelected: (Int) -> Unit, onQualitySelected: (Int) -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    composer.startRestartGroup(1240963571)
    val body: @Composable () -> Unit = {
        if (visible) {
            Box((if (default and 0x2 != 0) Modifier else modifier).fillMaxSize().background(Color.Black.copy(alpha = 0.8f))) {
                IconButton(onClick = onDismiss, modifier = Modifier.padding(top = 16.dp, end = 16.dp).align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.Close, stringResource(R.string.close), tint = Color.White)
                }
                Row(Modifier.fillMaxSize()) {
                    val pickers = listOf(
                        Triple(stringResource(R.string.audio), audioOptions, null),
                        Triple(stringResource(R.string.subtitles), subtitleOptions, stringResource(R.string.noSubtitles)),
                        Triple(stringResource(R.string.quality), qualityOptions, stringResource(R.string.auto)),
                    )
                    val selected = listOf(audioIndex, subtitleIndex, qualityIndex)
                    val callbacks = listOf(onAudioSelected, onSubtitleSelected, onQualitySelected)
                    val tags = listOf("player_screen_audio_option", "player_screen_subtitle_option", "player_screen_quality_option")
                    for (i in pickers.indices) {
                        val (title, options, last) = pickers[i]
                        if (options.isEmpty()) continue
                        val items = if (last == null) options else options + last
                        val index = if (last != null && selected[i] == -1) items.size - 1 else selected[i]
                        val onPick: (Int) -> Unit = { callbacks[i](if (last != null && it == options.size) -1 else it) }
                        Box(Modifier.weight(1f)) {
                            val pickerModifier = Modifier.align(Alignment.Center)
                            OptionPicker(pickerModifier, title, index, items, onPick, tags[i], androidx.compose.runtime.currentComposer, 0, 0)
                        }
                    }
                }
            }
        }
    }
    ChangedFlagUtil.runIn(composer, body)
    // The restart lambda is a kotlin.jvm.functions.Function2, so a Kotlin function type hands the call on to it.
    val restart = OptionsScreenContent(
        visible, modifier, audioIndex, subtitleIndex, qualityIndex, audioOptions, subtitleOptions, qualityOptions,
        onDismiss, onAudioSelected, onSubtitleSelected, onQualitySelected, changed, changed1, default, 0,
    )
    composer.endRestartGroup()?.updateScope { c, flags -> restart.invoke(c, flags) }
}
