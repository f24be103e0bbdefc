/*
 * Composable lambda that replays a call with a captured UI state. Variants 0 and 1 both call
 * PlayerScreen, and any other value calls PlayerStateContent, each with the low bit of changed
 * forced on.
 */
package app.player

import kotlin.jvm.internal.Lambda
import pc.DetailsWidgets
import w0.Composer

class PlayerScreenLambda(
    val state: PlayerUiState,
    val changed: Int,
    val variant: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> DetailsWidgets.PlayerScreen(state, composer, el.f0_2.c1(changed or 1))
            1 -> DetailsWidgets.PlayerScreen(state, composer, el.f0_2.c1(changed or 1))
            else -> DetailsWidgets.PlayerStateContent(state, composer, el.f0_2.c1(changed or 1))
        }
    }
}
