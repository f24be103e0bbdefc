/*
 * Draws the player overlay inside a full-size Box: a settings sheet, an error dialog and an
 * optional close icon. Every value is read through state.value, so the overlay recomposes whenever
 * the State holder changes. Each callback is a small lambda object selected by a mode number.
 * PlayerActionLambda in mode 0 sends SetPlaying(false) and restarts the video. In mode 1 it sends
 * Dismiss and finishes the activity.
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.PlayerAction
import app.common.ActionLambda
import app.details.DetailsComposables
import app.nestedscroll.DetailsWidgets
import app.playback.PlayerStateLambda
import app.theme.AppTheme
import kotlin.reflect.KFunction1
import mobile.feature.player.brightcove.PlayerActivity

// Flow Compose: settings sheet, error dialog va nut dong tren man hinh player.
@Composable
fun PlayerScreenContent(
    state: State<PlayerViewState>,
    onAction: KFunction1<PlayerAction, Unit>,
    activity: PlayerActivity
) {
    // The theme comes from the state, so a theme change restyles the whole overlay.
    AppTheme(state.value.theme) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Closing runs PlayerActionLambda mode 0. Captions use CaptionSelectLambda mode 0 and
            // tracks mode 1. Track labels come from the first element of each audio track pair,
            // cast to String; a non-String first element throws ClassCastException.
            DetailsWidgets.PlayerSettingsSheet(
                visible = state.value.isSettingsVisible,
                selectedCaption = state.value.selectedCaption,
                selectedQuality = state.value.selectedQuality,
                selectedAudio = state.value.selectedAudio,
                captions = state.value.captions,
                qualities = state.value.qualities,
                trackLabels = state.value.audioTracks.map { it.first as String },
                onClose = PlayerActionLambda(onAction, activity, 0),
                onCaptionSelected = CaptionSelectLambda(activity, onAction, 0),
                onTrackSelected = CaptionSelectLambda(activity, onAction, 1),
                onOptionSelected = PlayerStateLambda(onAction, 1, activity, state)
            )
            // Keyed on onAction, so the same retry object survives recompositions; the other
            // callbacks here are recreated on every recomposition.
            val onRetry = remember(onAction) { ActionLambda(onAction, 4) }
            // The dismiss callback sends Dismiss and then finishes the activity.
            DetailsComposables.PlayerErrorDialog(
                state.value.isErrorDialogVisible,
                state.value.error,
                onRetry,
                PlayerActionLambda(onAction, activity, 1)
            )
            // Composed only while showCloseButton is true. It is pinned top-start with 12dp start
            // and 20dp top padding, and has an empty content description.
            if (state.value.showCloseButton) {
                Icon(
                    imageVector = DetailsWidgets.closeIcon(),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 12.dp, top = 20.dp)
                        .clickable(onClick = PlayerActivityLambda(activity, 4))
                )
            }
        }
    }
}
