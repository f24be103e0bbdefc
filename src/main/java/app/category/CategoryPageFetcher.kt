package app.category

import app.content2.ContentPageFlow
import kotlinx.coroutines.flow.update

class CategoryPageFetcher(
    private val viewModel: ContainerPageViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend fun load() {
        // The loading flag is set before collection starts; clearing it is left to
        // ContainerCollector.
        viewModel.state.update {
            it.copy(isLoading = true)
        }
        // Each call fetches exactly one page of the current query at the given size.
        ContentPageFlow(
            viewModel.contentTrackingUseCase,
            viewModel.query,
            page,
            pageSize
        ).collect(ContainerCollector(viewModel))
    }
}
