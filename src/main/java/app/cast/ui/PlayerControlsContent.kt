/*
 * Lays out a compact player bar: a full-width clickable column with an optional progress line
 * above a 64dp row of artwork, the title with playback status, and a play/pause control.
 * Everything shown comes from one read of state.value, and because that read happens during
 * composition, the bar recomposes when playback state changes. Kind 0 draws the layout directly.
 * Any other kind wraps a kind-0 copy of itself in a fixed layout direction.
 */
package app.cast.ui

import app.actions.ActionFunction
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import content.PlaybackStateContent
import details.controlsContentColor
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackProgressStore
import playerstate.PlaybackState
import playerstate.PlaybackStatus
import app.login.ui.TaskLambda

class PlayerControlsContent(
    val onAction: (ActionFunction) -> Unit,
    val context: Context,
    val store: PlaybackProgressStore,
    val progressColor: Color,
    val progressIndicatorColor: Color,
    val state: State<PlaybackState>,
    val contentColor: Color,
    val scope: CoroutineScope,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
        when (kind) {
            0 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = TaskLambda(onAction, 22, context, store)),
            ) {
                val progress = state.value.progress
                // The line is drawn only for a live, measurable position: finished or failed
                // playback hides it, and requiring a duration above zero keeps the division below
                // from dividing by zero. For example, position 30000 and duration 120000 fill a
                // quarter of the track, 0.25.
                if (!progress.isFinished && !progress.isError && progress.duration > 0L && progress.position >= 0L) {
                    LinearProgressIndicator(
                        progress = progress.position.toFloat() / progress.duration,
                        modifier = Modifier.fillMaxWidth(),
                        color = progressColor,
                        trackColor = progressIndicatorColor,
                    )
                }

                // A fixed 64dp height matches the square artwork, so the image, the text column
                // and the button box all share one row height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = progress.media.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(12.dp),
                    )
                    // The weight gives this column all the width left after the 64dp image, the
                    // two 12dp spacers and the 64dp button box, so long titles shrink it instead
                    // of pushing the button out.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // The title is kept to one line ending in an ellipsis, so the row height
                        // never grows.
                        Text(
                            text = progress.media.title,
                            fontSize = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // LocalContentColor is overridden only for the status content, so its
                        // colour can differ from the title's.
                        CompositionLocalProvider(LocalContentColor provides controlsContentColor()) {
                            PlaybackStateContent(state, 5).invoke(currentComposer, 0)
                        }
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(12.dp),
                    )
                    // The 16dp padding inside a 64dp box leaves a 32dp centre for the button or
                    // the spinner.
                    Box(
                        modifier = Modifier
                            .size(64.dp)
                            .padding(16.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A spinner replaces the play/pause button while loading or buffering.
                        if (progress.status != PlaybackStatus.LOADING && progress.status != PlaybackStatus.BUFFERING) {
                            // The click builds an ActionFunction from the scope and store
                            // directly; unlike the bar's own click, it does not go through
                            // onAction.
                            IconButton(onClick = ActionFunction(21, scope, store)) {
                                PlaybackStateContent(state, 6).invoke(currentComposer, 0)
                            }
                        } else {
                            // The spinner uses the plain content colour passed in, not the
                            // progress colours.
                            CircularProgressIndicator(
                                color = contentColor,
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                }
            }
            // Lays the controls out left to right regardless of the locale.
            else -> CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The copy gets every field unchanged except kind, which is 0, so the nesting
                // stops after one level.
                PlayerControlsContent(
                    onAction,
                    context,
                    store,
                    progressColor,
                    progressIndicatorColor,
                    state,
                    contentColor,
                    scope,
                    0,
                ).invoke(currentComposer, 0)
            }
        }
        }
        // The body is a composable lambda run with the caller's composer; 1 forces it to run.
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
