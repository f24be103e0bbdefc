/*
 * Holds the content, modifier, leading and trailing slots, shape and two colors of a shaped
 * surface call. When invoked as a no-argument composable, it forwards them unchanged to
 * ShapedSurfaceLayout, with the colors kept as Long values.
 */
package app.movie.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class ShapedContentWrapper(
    val content: @Composable () -> Unit,
    val modifier: Modifier,
    val leading: @Composable () -> Unit,
    val trailing: @Composable () -> Unit,
    val shape: Shape,
    val background: Long,
    val contentColor: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShapedSurfaceLayout(
            content = content,
            modifier = modifier,
            leading = leading,
            trailing = trailing,
            shape = shape,
            background = background,
            contentColor = contentColor,
        )
    }
}
