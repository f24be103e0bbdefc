/*
 * Exposes an asset-details load as a one-value flow of Show results.
 */
package app.content2

import app1001.common.domain.model.Show
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ContentQueryFlow(src: ContentAvailabilityUseCase, query: String): Flow<Result<Show>> =
    flow<Result<Show>> {
        // An asset that is not a Show becomes a failed Result through mapCatching, not a thrown
        // exception.
        emit(src.contentRepository.loadAssetDetails(query).mapCatching { it as Show })
    }
