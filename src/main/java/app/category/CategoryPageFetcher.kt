/*
 * Loads one page of container content by setting the view model's loading flag and then collecting
 * a ContentPageFlow. The flow is built from the view model's tracking use case and query plus this
 * page and page size, and a ContainerCollector for the same view model receives its emissions.
 */
package app.category

import app.content2.ContentPageFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CategoryPageFetcher(
    private val viewModel: ContainerPageViewModel,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {
    // The form ContainerPageViewModel.loadPage launches it in: the completion unused.
    constructor(viewModel: ContainerPageViewModel, page: Int, pageSize: Int, completion: Continuation<*>?) : this(viewModel, page, pageSize)

    /**
     * The scope argument is ignored, so calling this does the same work as load().
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        viewModel.state.update {
            it.copy(isLoading = true)
        }
        ContentPageFlow(
            viewModel.contentTrackingUseCase,
            viewModel.query,
            page,
            pageSize
        ).collect(ContainerCollector(viewModel))
    }
}
