/*
 * Replays a two-slot composable call as a no-argument composable: variant 0 uses pairA, 1 uses
 * pairB and any other value uses SlotContentLayout.
 */
package app.movie.ui

import androidx.compose.runtime.Composable

class PairContentWrapper(
    val first: @Composable () -> Unit,
    val second: @Composable () -> Unit,
    val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> pairA(first = first, second = second)
            1 -> pairB(first = first, second = second)
            else -> SlotContentLayout(first = first, second = second)
        }
    }
}
