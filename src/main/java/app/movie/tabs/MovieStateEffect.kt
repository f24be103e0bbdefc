// app.movie.tabs.MovieStateEffect: the movie screen's effect keyed on its error, loading and movie: a route opened
// with autoPlay (the view model's first flag) plays the movie once it has loaded and offers Play.
package app.movie.tabs

import androidx.compose.runtime.State
import app.movie.detail.MovieDetailViewModel
import app.movie.detail.MovieDetailViewState
import app.movie.detail.actionsState
import app1001.common.domain.model.Action
import app1001.common.domain.model.createMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MovieStateEffect(
    private val viewModel: MovieDetailViewModel,
    private val openPlayer: (Any?) -> Unit,
    private val viewState: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewState.value as MovieDetailViewState
        if (!viewModel.isDownloadOverMobileDataDialogVisible || state.isLoading || state.isError) return
        if (viewModel.actionsState.value.actions.any { it is Action.Play }) {
            // Once only: coming back to the page does not play it again.
            viewModel.isDownloadOverMobileDataDialogVisible = false
            openPlayer(createMedia(state.movie))
        }
    }
}
