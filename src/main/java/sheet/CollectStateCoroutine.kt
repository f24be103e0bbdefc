/*
 * Keeps a snapshot list of the hover, focus and press interactions that are still in progress by
 * collecting the interaction flow of the source. Each enter, focus or press is appended. The
 * matching exit, unfocus, release or cancel then removes the start object it refers to.
 * Interaction types not listed in the when leave the list unchanged.
 */
package sheet

import a0.a_2
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun collectState(source: a0.l_2, interactions: SnapshotStateList<Interaction>) {
    val flow = source.a_2
    // Removing a start that was never added returns false and leaves the list as it was, so an
    // unmatched end has no effect.
    hl.g1_2.j(flow, kotlinx.coroutines.flow.FlowCollector<Interaction> { interaction ->
        // A start is kept until the end that names it arrives.
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
    })
}
