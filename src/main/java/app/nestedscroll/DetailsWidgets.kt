// app.nestedscroll.DetailsWidgets: the player's header as app.player.PlayerControlsContent calls it.
package app.nestedscroll

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.player.PlayerViewState

object DetailsWidgets {
    /** [title] over [subtitle] (none when empty) in the player theme's text colour. */
    @Composable
    fun PlayerHeader(state: PlayerViewState, title: String, subtitle: String) {
        val color = Color(state.theme.colorOnBackground.toArgb())
        Column(Modifier.padding(8.dp)) {
            Text(title, color = color)
            if (subtitle.isNotEmpty()) Text(subtitle, color = color)
        }
    }
}
