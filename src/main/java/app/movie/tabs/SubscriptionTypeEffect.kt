// app.movie.tabs.SubscriptionTypeEffect: the movie screen's effect keyed on the user's package: the movie and its
// actions are loaded again (RefreshMovieDetailsAction).
package app.movie.tabs

import app.movie.detail.RefreshMovieDetailsAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubscriptionTypeEffect(private val processor: EventProcessorReference, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = processor(RefreshMovieDetailsAction.INSTANCE)
}
