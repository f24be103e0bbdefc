// app.network.api.RatingRepository: the content-rating service of the middleware; RatingRepositoryImpl implements it.
package app.network.api

import app1001.common.domain.model.rating.RatingIdResponse
import app1001.common.domain.model.rating.RatingResponse
import app1001.common.domain.model.rating.RatingStatus
import app1001.common.domain.model.rating.RatingVisibilityResponse

/** Rating prompt visibility, rating sessions and the user's rating. */
interface RatingRepository {
    suspend fun fetchRatingVisibility(contentId: String): RatingVisibilityResponse

    /** Rates the rating session [status] (its id) with [idFromDetails] (rated/dismissed/later) and the score [idFromResponse]. */
    suspend fun setRating(status: String, idFromDetails: RatingStatus, idFromResponse: Int): RatingResponse

    suspend fun fetchRatingId(contentId: String, contentType: String, seasonId: String, episodeId: String): RatingIdResponse
}
