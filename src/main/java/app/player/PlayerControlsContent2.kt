/*
 * Holds the arguments for a single DetailsComposables.PlayerControlsContent call, so that the call
 * can be made later from composable code through invoke.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import details.DetailsComposables
import playback.PlayerState

/** Renders [DetailsComposables.PlayerControlsContent] with the captured arguments. */
internal class PlayerControlsContent2(
    private val kind: Int,
    private val showControls: Boolean,
    private val state: PlayerState,
    private val onPlay: () -> Unit,
    private val onSeek: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Every kind, including values other than 0 and 1, makes the same call with the same
        // arguments, so kind has no effect on what is rendered.
        when (kind) {
            0 -> {
                DetailsComposables.PlayerControlsContent(
                    showControls,
                    state,
                    onPlay,
                    onSeek,
                    modifier,
                    enabled,
                )
            }
            1 -> {
                DetailsComposables.PlayerControlsContent(
                    showControls,
                    state,
                    onPlay,
                    onSeek,
                    modifier,
                    enabled,
                )
            }
            else -> {
                DetailsComposables.PlayerControlsContent(
                    showControls,
                    state,
                    onPlay,
                    onSeek,
                    modifier,
                    enabled,
                )
            }
        }
    }

}
