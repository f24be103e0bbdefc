// The show detail view model's combine step (built by app/show/detail/ShowDetailViewModel.loadShowDetails): the show
// and the last watched episode go to EpisodeActionsLambda.
package app.show.detail

import app1001.common.domain.model.Episode
import app1001.common.domain.model.Show
import kotlin.coroutines.Continuation

class ShowDetailsCombiner(private val viewModel: ShowDetailViewModel, completion: Continuation<*>?) : suspend (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(show: Any?, episode: Any?) {
        EpisodeActionsLambda(viewModel, show as Result<Show>, episode as Episode?).invokeSuspend()
    }
}
