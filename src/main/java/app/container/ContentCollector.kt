/*
 * Merges the view model's item flows into one stream and forwards each emitted state back to it,
 * as a coroutine body.
 */
package app.container

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.merge

internal class ContentCollector(
    private val viewModel: ContainerViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Launched by ContainerViewModel (th.a.U0) as the coroutine's body.
    override suspend fun invoke(scope: CoroutineScope) = collectAll()

    suspend fun collectAll() {
        // Flows added to itemFlows after this snapshot are not collected.
        val flows = viewModel.itemFlows.values.toList().toTypedArray()
        merge(*flows).collect { state ->
            viewModel.onItemsUpdated(state)
        }
    }
}
