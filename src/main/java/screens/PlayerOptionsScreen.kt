// screens.PlayerOptionsScreen: the player's audio/subtitle/quality options overlay in its compiled form, called with
// the composer by player/options/OptionsScreenContent.kt (its restart lambda).
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.coroutines.selects.ChangedFlagUtil
import player.options.OptionsColumn
import player.options.OptionsScreenContent

/**
 * While [visible]: a dimmed full-screen layer holding the options column (player.options.OptionsColumn:
 * a close button that runs [onDismiss], one equal-width picker per non-empty option list). The subtitle list starts
 * with "No subtitles" and the quality list ends with "Auto"; an index of -1 selects that entry, and picking it reports -1.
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
                OptionsColumn(
                    onDismiss, audioOptions, subtitleOptions, qualityOptions, audioIndex, onAudioSelected, subtitleIndex,
                    onSubtitleSelected, qualityIndex, onQualitySelected,
                ).invoke(androidx.compose.runtime.currentComposer, 0)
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
