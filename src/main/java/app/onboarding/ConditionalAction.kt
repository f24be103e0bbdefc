/*
 * A no-argument callback that runs action when condition is true; otherwise it moves the pager one
 * page ahead and reports message.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConditionalAction(
    private val condition: Boolean,
    private val scope: CoroutineScope, private val onMessage: (String) -> Unit,
    private val message: String, private val action: () -> Unit,
    private val pager: PagerState
) : () -> Unit {
    override fun invoke() {
        when {
            !condition -> {
                // The scroll is launched, not awaited, so onMessage runs before the animation
                // ends.
                scope.launch {
                    pager.animateScrollToPage(pager.currentPage + 1)
                }
                onMessage(message)
            }
            else -> {
                action()
            }
        }
    }
}
