/*
 * Loads recommendations by flagging loading, then collecting the asset-language flow for the view
 * model's query and category id through an ExcludeCollector.
 */
package app.category

import kotlinx.coroutines.flow.update

class RecommendationsLoader(
    private val viewModel: ContainerPageViewModel
) {
    suspend fun load() {
        viewModel.state.update {
            it.copy(isLoading = true)
        }
        val categoryId = viewModel.categoryId
        viewModel.assetLanguageUseCase
            .observeAssetLanguage(viewModel.query, categoryId)
            .collect(ExcludeCollector(viewModel))
    }
}
