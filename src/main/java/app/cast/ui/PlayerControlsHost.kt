/*
 * Wraps a call to PlayerControls as a two-argument composable function value and passes on the
 * stored modifier, colours, store and action callback unchanged.
 */
package app.cast.ui

import app.actions.ActionFunction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import details.PlayerControls
import kotlin.jvm.internal.Lambda
import playback.PlaybackProgressStore

class PlayerControlsHost(
    val modifier: Modifier,
    val contentColor: Color,
    val backgroundColor: Color,
    val progressColor: Color,
    val progressIndicatorColor: Color,
    val store: PlaybackProgressStore,
    val onAction: (ActionFunction) -> Unit,
    val changedBits: Int,
    val defaultsMask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Only values captured at construction reach PlayerControls, so each invoke draws it with
        // the same arguments.
        PlayerControls(
            modifier = modifier,
            contentColor = contentColor,
            backgroundColor = backgroundColor,
            progressColor = progressColor,
            progressIndicatorColor = progressIndicatorColor,
            store = store,
            onAction = onAction,
        )
    }
}
