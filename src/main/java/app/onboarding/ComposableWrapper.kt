/*
 * Renders one composable picked by an integer kind, casting the stored target and argument to the
 * types that branch needs.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shows one of three composables, chosen by kind
internal class ComposableWrapper(private val flags: Int, private val kind: Int, private val target: Any, private val argument: Any) {
    @Composable
    fun content() {
        // If the stored objects don't match the kind, the cast throws ClassCastException; every
        // kind other than 0 or 1 gets the spacer.
        when (kind) {
            0 -> ButtonsRow(
                target as Modifier,
                flags, argument as PagerState
            )
            1 -> (target as PlanEntity).PlanCard(
                flags,
                argument as () -> Unit
            )
            else -> (target as ListSpacing).HorizontalSpacer(flags, argument as () -> Unit)
        }
    }
}
