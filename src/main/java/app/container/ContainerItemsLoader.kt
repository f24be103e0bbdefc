package app.container

import app1001.common.domain.model.cms.Container

internal class ContainerItemsLoader(
    private val viewModel: ContainerViewModel,
    private val container: Container,
    private val index: Int,
) {
    suspend fun load() {
        // The container's position is passed as channelId. Each emission replaces the container's
        // items through applyItems, so the call runs until the repository flow ends.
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
