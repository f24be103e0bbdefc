/*
 * Holds every argument of a slot-based layout call and passes them unchanged to ContentSlotLayout
 * when invoked. This lets the whole call be handed around as a no-argument composable.
 */
package app.movie.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentSlotWrapper(
    val modifier: Modifier,
    val title: @Composable () -> Unit,
    val subtitle: @Composable () -> Unit,
    val body: @Composable (Modifier) -> Unit,
    val footer: @Composable () -> Unit,
    val action: @Composable () -> Unit,
    val enabled: Boolean,
    val elevation: Float,
    val colors: b0.a1_2,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // body is the only slot typed to take a Modifier, so ContentSlotLayout supplies it. Title,
        // subtitle, footer and action are called with no arguments.
        ContentSlotLayout(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            body = body,
            footer = footer,
            action = action,
            enabled = enabled,
            elevation = elevation,
            colors = colors,
        )
    }
}
