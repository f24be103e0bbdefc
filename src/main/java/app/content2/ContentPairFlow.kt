/*
 * Turns a season-episodes load, keyed by key and variant, into a one-value flow.
 */
package app.content2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app1001.common.domain.model.Episode

internal fun ContentPairFlow(src: SeasonDetailsUseCase,key:String,variant:String): Flow<Result<List<Episode>>> =
    flow<Result<List<Episode>>> {
        // The flow is cold, so every collector triggers a new load.
        emit(src.contentRepository.loadSeasonEpisodes(key, variant))
    }
