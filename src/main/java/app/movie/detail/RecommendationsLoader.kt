package app.movie.detail

import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.cms.Page
import assets.AssetResult

class RecommendationsLoader(
    val viewModel: MovieDetailViewModel,
) : suspend (Result<AssetResult>) -> Unit {

    override suspend fun invoke(result: Result<AssetResult>) {
        // A failed load leaves the state as it was; no error is shown.
        if (result.exceptionOrNull() == null) {
            val assets = result.getOrNull() as AssetResult
            val state = viewModel.mutableState
            do {
                val value = state.value
            } while (!state.h(
                    value,
                    MovieDetailViewState.`copy$default`(
                        value,
                        Page.`copy$default`(
                            viewModel.page, null, null, null, null, null,
                            listOf(
                                Container(
                                    viewModel.page.title,
                                    Container.Template.Carousel(Container.ItemType.MovieRecommendations),
                                    false, assets.items, viewModel.recommendationsSource, null, false, 100, null,
                                )
                            ),
                            null, null, 223, null,
                        ),
                        false, null, false, assets.info, 30,
                    ),
                )
            )
        }
    }
}
