// The two updates of app.container.ContainerViewModel's state that its Kotlin loaders call (ContainerItemsLoader:
// applyItems, ContentCollector: onItemsUpdated).
package app.container

import app.state.ContainerItemViewState
import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.update

/** One load of [container]'s items (a Result of an AssetResult) goes into its row, as ContainerCollector writes it. */
internal suspend fun ContainerViewModel.applyItems(container: Container, items: Any?) {
    ContainerCollector(this, container).emit(items)
}

/**
 * A row changed: the page is in error when every row failed, and has no content when every row finished with no
 * items ([state] is the row that changed; the page state is read from all rows).
 */
internal fun ContainerViewModel.onItemsUpdated(state: ContainerItemViewState) {
    val rows = stateFlows.values.map { it.value }
    val finished = rows.none { it.isLoading } && !state.isLoading
    pageState.update {
        it.copy(
            isError = rows.isNotEmpty() && rows.all { row -> row.isError },
            hasNoContent = finished && rows.all { row -> row.items.isEmpty() && !row.isError },
        )
    }
}
