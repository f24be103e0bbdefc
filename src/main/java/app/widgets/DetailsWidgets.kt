// app.widgets.DetailsWidgets: the player's widget of a TV show's episode as app.player.PlayerComposableLambda calls
// it.
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.player.PlayerViewState

object DetailsWidgets {
    /** The show's title over the episode's; a tap hands the state to [content]. */
    @Composable
    fun TvShowsPlayerWidget(state: PlayerViewState, content: (PlayerViewState) -> Unit, modifier: Modifier) {
        val color = Color(state.theme.colorOnBackground.toArgb())
        Column(modifier.clickable { content(state) }.padding(8.dp)) {
            if (state.showTitle.isNotEmpty()) Text(state.showTitle, color = color)
            state.media?.asset?.let { Text(it.title, color = color) }
        }
    }
}
