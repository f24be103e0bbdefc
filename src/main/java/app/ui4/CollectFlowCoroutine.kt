/*
 * Suspends while collecting every interaction from the source into a new InteractionBuffer,
 * through an InteractionCollector bound to the given state. The buffer is created on each call, so
 * no interactions carry over between runs.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(val state: InteractionState, val interactionSource: MutableInteractionSource) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val interactions = InteractionBuffer()
        interactionSource.interactions.collect(InteractionCollector(1, interactions, state))
    }
}
