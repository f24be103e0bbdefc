/*
 * Holds the arguments of a clickable surface call: the click handler, content plus leading,
 * trailing and bottom slots, shape, two Long colors and insets. When invoked, it replays them into
 * SurfaceLayout so the call can be stored as a no-argument composable.
 */
package app.movie.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import common.SurfaceLayout

class SurfaceContentWrapper(
    val onClick: () -> Unit,
    val content: @Composable () -> Unit,
    val modifier: Modifier,
    val leading: @Composable () -> Unit,
    val trailing: @Composable () -> Unit,
    val bottom: @Composable () -> Unit,
    val shape: Shape,
    val background: Long,
    val contentColor: Long,
    val insets: e3.j_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onClick is not called here; it is handed to SurfaceLayout as it is.
        SurfaceLayout(
            onClick = onClick,
            content = content,
            modifier = modifier,
            leading = leading,
            trailing = trailing,
            bottom = bottom,
            shape = shape,
            background = background,
            contentColor = contentColor,
            insets = insets,
        )
    }
}
