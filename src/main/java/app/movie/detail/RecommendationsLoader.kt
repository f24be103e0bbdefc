/*
 * On a successful asset result, replaces the detail page's containers with a single
 * recommendations carousel. The carousel is built from the page title, the loaded items and the
 * view model's recommendations source, and whether more items exist is stored too. A failed result
 * leaves the state untouched.
 */
package app.movie.detail

import app1001.common.domain.model.cms.Container
import assets.AssetResult

class RecommendationsLoader(
    val viewModel: MovieDetailViewModel,
) : suspend (Result<AssetResult>) -> Unit {

    override suspend fun invoke(result: Result<AssetResult>) {
        if (result.exceptionOrNull() == null) {
            val assets = result.getOrNull() as AssetResult
            val state = viewModel.mutableState
            // The page copy is built inside the compare-and-set arguments, so each retry rebuilds
            // it from the current view model page.
            do {
                val value = state.value
            } while (!state.compareAndSet(
                    value,
                    MovieDetailViewState.`copy$default`(
                        value,
                        viewModel.page.copy(
                            containerList = listOf(
                                Container(
                                    viewModel.page.title,
                                    Container.Template.Carousel(Container.ItemType.MovieRecommendations),
                                    false, assets.items, viewModel.recommendationsSource,
                                )
                            ),
                        ),
                        false, null, false, assets.hasMore, 30,
                    ),
                )
            )
        }
    }
}
