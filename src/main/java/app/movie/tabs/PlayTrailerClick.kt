/*
 * Zero-argument callback that sends onAction a PlayTrailer action for its movie, passing true.
 */
package app.movie.tabs

import app1001.common.domain.model.Action
import app1001.common.domain.model.Movie

class PlayTrailerClick(val onAction: (Action) -> Unit, val movie: Movie) : () -> Unit {
    override fun invoke() {
        onAction.invoke(Action.PlayTrailer(movie, true))
    }
}
