// pc.DetailsWidgets: merged statics of the app's details widgets as their callers use them.
package pc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.channel.session.ProgramListViewState
import app.player.PlayerUiState
import tv.app1001.android.R

object DetailsWidgets {
    /** The programme list's current state (the getter of its `by` delegate). */
    @JvmStatic
    fun getState(state: State<ProgramListViewState>): ProgramListViewState = state.value

    /** The player screen of [state]: the media's title over [PlayerStateContent], on black. */
    @JvmStatic
    fun PlayerScreen(state: PlayerUiState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                Text(state.media?.asset?.title.orEmpty(), Modifier.align(Alignment.TopStart).padding(16.dp), color = Color.White)
                PlayerStateContent(state, androidx.compose.runtime.currentComposer, 0)
            }
        }
        // A composable lambda compiles to a Function2 of (Composer, changed); 1 forces it to run.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The load state of [state]: the error (also offline), else a spinner while buffering. */
    @JvmStatic
    fun PlayerStateContent(state: PlayerUiState, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (state.hasError || state.isOffline) {
                    Text(stringResource(R.string.unknown_error), color = Color.White)
                } else if (state.isBuffering) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
