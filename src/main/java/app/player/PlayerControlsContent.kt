/*
 * Renders the player header by passing state, title and subtitle straight through.
 */
package app.player

import androidx.compose.runtime.Composable
import app.nestedscroll.DetailsWidgets

@Composable
fun PlayerControlsContent(
    state: PlayerViewState,
    title: String,
    subtitle: String
) {
    DetailsWidgets.PlayerHeader(state, title, subtitle)
}
