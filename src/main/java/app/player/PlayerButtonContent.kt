/*
 * Renders the player buttons by passing its modifier, state and play and stop callbacks unchanged
 * to DetailsComposables.PlayerButtons.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.details.DetailsComposables

@Composable
fun PlayerButtonContent(
    modifier: Modifier = Modifier,
    state: PlayerViewState,
    onPlay: () -> Unit,
    onStop: () -> Unit
) {
    DetailsComposables.PlayerButtons(
        modifier = modifier,
        state = state,
        onPlay = onPlay,
        onStop = onStop
    )
}
