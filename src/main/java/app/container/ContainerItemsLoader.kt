/*
 * Streams a container's items from the view model's repository and hands each emitted list back to
 * the view model, as a coroutine body.
 */
package app.container

import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.CoroutineScope

internal class ContainerItemsLoader(
    private val viewModel: ContainerViewModel,
    private val container: Container,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    // Launched by ContainerViewModel (th.a.U0) as the coroutine's body.
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // The row index is sent as channelId, and collect suspends until the flow completes or is
        // cancelled.
        viewModel.repository.items(
            container = container,
            channelId = index,
        ).collect { items ->
            viewModel.applyItems(
                container = container,
                items = items,
            )
        }
    }
}
