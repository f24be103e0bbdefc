// app.movie.tabs.EventProcessorReference: the reference to MovieDetailViewModel.processAction that the movie screen
// (MovieDetailsScreens.MovieDetailsRoute) hands its events to.
package app.movie.tabs

import app.movie.detail.MovieDetailAction
import app.movie.detail.MovieDetailViewModel

class EventProcessorReference(private val viewModel: MovieDetailViewModel) : (Any?) -> Unit {
    override fun invoke(action: Any?) = viewModel.processAction(action as MovieDetailAction)

    // Equal for the same view model, as a bound function reference is, so the screen's remembered handlers stay.
    override fun equals(other: Any?): Boolean = other is EventProcessorReference && other.viewModel === viewModel

    override fun hashCode(): Int = System.identityHashCode(viewModel)
}
