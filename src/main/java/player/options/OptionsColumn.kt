/*
 * Lays out the player's option overlay inside a composable body that runs against the caller's
 * composer. A close button calls onClose, and a row holds up to three pickers for audio, subtitles
 * and quality; each picker appears only when its list is non-empty. The subtitle and quality lists
 * each gain an extra entry, so their selected indices are shifted before they reach OptionPicker.
 */
package player.options

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.IndexCallback
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import screens.OptionPicker
import app.feed.ListItemMapper
import tv.app1001.android.R

// Close button in the top-end corner, then one weighted column per non-empty option list.
internal class OptionsColumn(
    private val onClose: () -> Unit,
    private val audioOptions: List<String>,
    private val subtitleOptions: List<String>,
    private val qualityOptions: List<String>,
    private val selectedAudio: Int,
    private val onAudioSelected: (Int) -> Unit,
    private val selectedSubtitle: Int,
    private val onSubtitleSelected: (Int) -> Unit,
    private val selectedQuality: Int,
    private val onQualitySelected: (Int) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(top = 16.dp, end = 16.dp).align(Alignment.TopEnd),
                content = OptionsScreenSingletons.closeButtonContent,
            )
            Row(modifier = Modifier.fillMaxSize()) {
                // Each conditional section sits in its own replace group, which is opened and
                // closed whether or not its list is empty, so the group sequence stays the same
                // when a list empties or fills.
                composer.startReplaceGroup(-598790466)
                if (audioOptions.isNotEmpty()) {
                    // Every shown column has weight 1f, so the shown columns split the row
                    // equally; with two non-empty lists, each takes half the width.
                    Box(modifier = Modifier.weight(1f)) {
                        OptionPicker(
                            Modifier.align(Alignment.Center),
                            stringResource(R.string.audio, composer, 0),
                            selectedAudio,
                            audioOptions,
                            onAudioSelected,
                            "player_screen_audio_option",
                            composer,
                            200704,
                            0,
                        )
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-598769662)
                if (subtitleOptions.isNotEmpty()) {
                    // The no-subtitles label is prepended, so every real subtitle moves down one
                    // slot in the list the picker sees.
                    val subtitleChoices = listOf(stringResource(R.string.noSubtitles, composer, 0)) + subtitleOptions
                    Box(modifier = Modifier.weight(1f)) {
                        val sectionModifier = Modifier.align(Alignment.Center)
                        val title = stringResource(R.string.subtitles, composer, 0)
                        composer.startReplaceGroup(592224619)
                        // The IndexCallback is cached and rebuilt only when onSubtitleSelected
                        // changes.
                        val onSubtitleChoice = composer.cache(composer.changed(onSubtitleSelected)) {
                            IndexCallback(22, onSubtitleSelected)
                        }
                        composer.endReplaceGroup()
                        // The selection is shifted by one to match the prepended entry:
                        // selectedSubtitle 0 maps to slot 1, and -1 maps to slot 0, the
                        // no-subtitles label.
                        OptionPicker(
                            sectionModifier,
                            title,
                            selectedSubtitle + 1,
                            subtitleChoices,
                            onSubtitleChoice,
                            "player_screen_subtitle_option",
                            composer,
                            200704,
                            0,
                        )
                    }
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-598739423)
                if (qualityOptions.isNotEmpty()) {
                    // The auto label is appended last, so the real qualities keep their own
                    // indices.
                    val items = qualityOptions + stringResource(R.string.auto, composer, 0)
                    Box(modifier = Modifier.weight(1f)) {
                        // A selectedQuality of -1 selects the appended auto entry: with three
                        // qualities, items has size 4 and index 3 is chosen; any other value is
                        // passed unchanged.
                        OptionPicker(
                            Modifier.align(Alignment.Center),
                            stringResource(R.string.quality, composer, 0),
                            if (selectedQuality == -1) items.size - 1 else selectedQuality,
                            items,
                            ListItemMapper(items, onQualitySelected),
                            "player_screen_quality_option",
                            composer,
                            200704,
                            0,
                        )
                    }
                }
                composer.endReplaceGroup()
            }
        }
        }
        // The body is a composable lambda run with the caller's composer; 1 forces it to run.
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
