/*
 * Captures the full argument set of one PlayerOptionsScreen call and replays it with the composer
 * handed to invoke. That set covers visibility, modifier, three selected indices, three option
 * lists and four callbacks. The stored flag words stand in for the changed argument that invoke
 * receives.
 */
package player.options

import androidx.compose.runtime.Composer
import w0.RuntimeInternals.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import screens.PlayerOptionsScreen

internal class OptionsScreenContent(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val audioIndex: Int,
    private val subtitleIndex: Int,
    private val qualityIndex: Int,
    private val audioOptions: List<String>,
    private val subtitleOptions: List<String>,
    private val qualityOptions: List<String>,
    private val onDismiss: () -> Unit,
    private val onAudioSelected: (Int) -> Unit,
    private val onSubtitleSelected: (Int) -> Unit,
    private val onQualitySelected: (Int) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultMask: Int,
    // Shared lambda id; every id runs the same body.
    private val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word gets its lowest bit set before updateChangedFlags, and the second
        // goes through updateChangedFlags as is. The default mask is forwarded untouched, so the
        // callee sees the same defaulted parameters as when the arguments were captured.
        PlayerOptionsScreen(
            visible = visible,
            modifier = modifier,
            audioIndex = audioIndex,
            subtitleIndex = subtitleIndex,
            qualityIndex = qualityIndex,
            audioOptions = audioOptions,
            subtitleOptions = subtitleOptions,
            qualityOptions = qualityOptions,
            onDismiss = onDismiss,
            onAudioSelected = onAudioSelected,
            onSubtitleSelected = onSubtitleSelected,
            onQualitySelected = onQualitySelected,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            changed1 = updateChangedFlags(changedFlags1),
            default = defaultMask,
        )
    }
}
