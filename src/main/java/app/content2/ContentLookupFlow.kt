/*
 * Turns a watched-episodes load for one key into a single-emission flow.
 */
package app.content2

import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ContentLookupFlow(src: ShowDetailsUseCaseImpl, key: String): Flow<Result<Show>> =
    flow<Result<Show>> {
        // The flow is cold, so each collection makes its own repository call.
        emit(src.contentRepository.loadWatchedEpisodes(key))
    }
