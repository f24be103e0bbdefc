/*
 * Loads one page of a category into CategoryViewModel's UI state, picking the source by category
 * type and collecting it into a CategoryStateCollector.
 */
package app.category

import app1001.common.domain.model.Category
import app.content2.EmptyResultFlow
import app.content2.LoadingPageFlow
import kotlinx.coroutines.flow.update

class CategoryPagesLoader(
    private val viewModel: CategoryViewModel,
    private val page: Int
) {
    suspend fun load() {
        viewModel.uiState.update {
            it.copy(isLoading = true)
        }
        val categoryId = viewModel.categoryId
        // SHOW categories read through EmptyResultFlow from the subscription store, and any other
        // type value goes through the content repository's LoadingPageFlow.
        val flow = if (viewModel.categoryType == Category.Type.SHOW) {
            EmptyResultFlow(viewModel.subscriptionStore, categoryId, page)
        } else {
            LoadingPageFlow(viewModel.assetSource.contentRepository)(categoryId, page)
        }
        flow.collect(CategoryStateCollector(viewModel))
    }
}

/** The category's page from [offset] on (the screen's LoadNextPage): its assets join the listing. */
suspend fun CategoryViewModel.loadPage(offset: Int) = CategoryPagesLoader(this, offset).load()
