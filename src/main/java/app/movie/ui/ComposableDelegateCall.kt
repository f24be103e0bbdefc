/*
 * Stores a delegate call's modifier, size and color and replays them as a no-argument composable.
 */
package app.movie.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableDelegateCall(
    val delegate: ComposableDelegate,
    val modifier: Modifier,
    val size: Float,
    val color: Long,
    val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only 0 selects content; every other value, including negatives, falls through to
        // contentAlt.
        when (variant) {
            0 -> delegate.content(modifier = modifier, size = size, color = color)
            else -> delegate.contentAlt(modifier = modifier, size = size, color = color)
        }
    }
}
