/*
 * Draws the cast player controls as the content of an animated-visibility block: invoke wraps a
 * PlayerControlsContent in an elevated Surface and passes on every stored colour, the store,
 * scope, context and action callback. The AnimatedVisibilityScope argument is not read, so the
 * controls look the same at every stage of the animation.
 */
package app.cast.ui

import app.actions.ActionFunction
import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackProgressStore
import playerstate.PlaybackState

class AnimatedPlayerControls(
    val modifier: Modifier,
    val backgroundColor: Color,
    val contentColor: Color,
    val onAction: (ActionFunction) -> Unit,
    val context: Context,
    val store: PlaybackProgressStore,
    val progressColor: Color,
    val progressIndicatorColor: Color,
    state: MutableState<PlaybackState>,
    val scope: CoroutineScope,
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * The mutable state is kept only as its read-only State type, so these controls can read
     * playback state but never write it.
     */
    val state: State<PlaybackState> = state

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
        Surface(
            modifier = modifier,
            color = backgroundColor,
            contentColor = contentColor,
            elevation = 4.dp,
        ) {
            // Kind 1 makes PlayerControlsContent fix the layout direction and then draw itself
            // again with kind 0, which holds the real layout.
            PlayerControlsContent(
                onAction = onAction,
                context = context,
                store = store,
                progressColor = progressColor,
                progressIndicatorColor = progressIndicatorColor,
                state = state,
                contentColor = contentColor,
                scope = scope,
                kind = 1,
            ).invoke(currentComposer, 0)
        }
        }
        // The body is a composable lambda run with the caller's composer; 1 forces it to run.
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
