/*
 * Wraps DetailsWidgets.PlayerControls in an object that can be invoked later: the constructor
 * captures every argument, and invoke() passes each one through unchanged by name.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import details.DetailsWidgets

class PlayerControlsContent3(
    private val modifier: Modifier,
    private val viewModel: PlayerViewState,
    private val controls: MediaControlViewState,
    private val icon: Painter,
    private val onPlay: () -> Unit,
    private val onPause: () -> Unit,
    private val onSeek: () -> Unit,
    private val onLayoutChanged: (LayoutCoordinates) -> Unit,
    private val onSeekChanged: (Float) -> Unit
)

    {
    @Composable
    operator fun invoke() {
        // Nothing is transformed or defaulted here; every parameter goes straight to the shared
        // widget.
        DetailsWidgets.PlayerControls(
            modifier = modifier,
            viewModel = viewModel,
            controls = controls,
            icon = icon,
            onPlay = onPlay,
            onPause = onPause,
            onSeek = onSeek,
            onLayoutChanged = onLayoutChanged,
            onSeekChanged = onSeekChanged
        )
    }
}
