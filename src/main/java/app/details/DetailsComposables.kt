// app.details.DetailsComposables: the player's play/stop buttons and the description of what plays, as
// app.player.PlayerButtonContent and PlayerComposableLambda call them.
package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.PlayerViewState
import tv.app1001.android.R

object DetailsComposables {
    /** "Play" ([onPlay]) and "Stop" ([onStop]) in the player theme's accent colour. */
    @Composable
    fun PlayerButtons(modifier: Modifier, state: PlayerViewState, onPlay: () -> Unit, onStop: () -> Unit) {
        val color = Color(state.theme.accent.toArgb())
        Row(modifier) {
            TextButton(onClick = onPlay) { Text(stringResource(R.string.play), color = color) }
            TextButton(onClick = onStop) { Text("Stop", color = color) }
        }
    }

    /** The title and description of the media that plays; a tap hands the state to [content]. */
    @Composable
    fun DescriptionSection(state: PlayerViewState, content: (PlayerViewState) -> Unit, modifier: Modifier) {
        val asset = state.media?.asset ?: return
        val color = Color(state.theme.colorOnBackground.toArgb())
        Column(modifier.clickable { content(state) }.padding(8.dp)) {
            Text(asset.title, color = color)
            Text(asset.description, color = color)
        }
    }
}
