/*
 * Applies a recommendations response to the show detail page. On success the ui state's page
 * becomes a copy of viewModel.page whose only container is a grid of the response's assets,
 * queried by moreLink. On failure the state is left unchanged and only the error is logged.
 */
package app.show.detail

import app1001.common.domain.model.cms.Container
import kotlinx.coroutines.flow.update
import recommendations.RecommendationsResponse
import recommendations.assets
import timber.log.Timber

class RecommendationsLambda(
    private val viewModel: ShowDetailViewModel,
    private val result: Result<RecommendationsResponse>,
) {
    fun invokeSuspend() {
        result.onSuccess {
            // Any containers already in viewModel.page are replaced by this single one, not kept.
            viewModel.uiState.update { state ->
                state.copy(
                    page = viewModel.page.copy(
                        containerList = listOf(
                            Container(
                                title = viewModel.page.title,
                                template = Container.Template.Grid(
                                    itemType = Container.ItemType.ShowRecommendations,
                                ),
                                items = it.assets,
                                query = viewModel.moreLink
                            )
                        )
                    ),
                )
            }
        }.onFailure {
            Timber.d(it)
        }
    }
}
