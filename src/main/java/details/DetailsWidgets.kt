// details.DetailsWidgets: the player's controls as app.player.PlayerControlsContent3 calls them, laid out as the
// controls screen of app.player.GracePeriodLambda (mode 0).
package details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.player.MediaControlViewState
import app.player.PlayerViewState
import tv.app1001.android.R

/**
 * Holds a single composable and keeps no state of its own, so everything it draws is read from the
 * arguments again on each recomposition.
 */
object DetailsWidgets {
    /**
     * The title, the played and total time of [controls], the buttons (the three callbacks in the order of
     * GracePeriodLambda's leading, centre and trailing buttons; the centre one shows [icon]; no side buttons for
     * live content) and the progress bar ([onSeekChanged] gets the chosen fraction).
     */
    @Composable
    fun PlayerControls(
        modifier: Modifier, viewModel: PlayerViewState, controls: MediaControlViewState, icon: Painter,
        onPlay: () -> Unit, onPause: () -> Unit, onSeek: () -> Unit, onLayoutChanged: (LayoutCoordinates) -> Unit,
        onSeekChanged: (Float) -> Unit,
    ) {
        // The theme colours are turned into Compose colours through toArgb: color tints the texts
        // and icons, and accent fills the centre button's circle.
        val color = Color(viewModel.theme.colorOnBackground.toArgb())
        val accent = Color(viewModel.theme.accent.toArgb())
        // onLayoutChanged receives this column's coordinates once its position on screen is known
        // after layout.
        Column(modifier.fillMaxSize().onGloballyPositioned(onLayoutChanged)) {
            // A null media or asset shows an empty title instead of failing.
            Text(viewModel.media?.asset?.title.orEmpty(), Modifier.padding(8.dp), color = color)
            Text("${controls.progressText} / ${controls.durationText}", Modifier.padding(horizontal = 8.dp), color = color)
            // The button row sits at this box's centre and the slider at its bottom, kept 10 dp
            // off the edge by the bottom padding.
            Box(Modifier.fillMaxSize().padding(bottom = 10.dp)) {
                Row(
                    Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(56.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // For live content both side buttons are left out, so only the centre button
                    // is shown and onPlay and onSeek cannot be reached.
                    if (!viewModel.isLiveContent) {
                        // The forward icon mirrored: back.
                        IconButton(onClick = onPlay, modifier = Modifier.size(28.dp)) {
                            // A scaleX of -1 flips the forward drawable horizontally, so no
                            // separate back icon is needed.
                            Icon(painterResource(R.drawable.icn_forward_10), null, Modifier.graphicsLayer(scaleX = -1f), tint = color)
                        }
                    }
                    // The 48 dp accent circle sets the centre button apart from the 28 dp side
                    // buttons, and it shows whatever icon the caller passes.
                    IconButton(onClick = onPause, modifier = Modifier.size(48.dp).clip(CircleShape).background(accent, CircleShape)) {
                        Icon(icon, null, tint = color)
                    }
                    if (!viewModel.isLiveContent) {
                        IconButton(onClick = onSeek, modifier = Modifier.size(28.dp)) {
                            Icon(painterResource(R.drawable.icn_forward_10), null, tint = color)
                        }
                    }
                }
                // Progress is divided by duration, so 30000 of 120000 gives 0.25; a zero or
                // negative duration gives 0 instead of a division by zero.
                val fraction = if (controls.durationLong > 0) controls.progressLong.toFloat() / controls.durationLong else 0f
                // Clamping holds a progress past the duration, such as 130000 of 120000 (about
                // 1.08), at 1. The value comes only from controls, so a drag shows only once
                // onSeekChanged leads to new controls.
                Slider(
                    value = fraction.coerceIn(0f, 1f), onValueChange = onSeekChanged,
                    modifier = Modifier.align(Alignment.BottomCenter).padding(horizontal = 10.dp),
                )
            }
        }
    }
}
