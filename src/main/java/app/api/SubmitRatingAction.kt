/*
 * Sends a status and score for one rating id through the API service; the Result holds true only
 * when the reply status is exactly "ok".
 */
package app.api

import app1001.common.domain.model.rating.RatingStatus

internal class SubmitRatingAction(
    private val repository: AuthRepository,
    private val ratingId: String,
    private val status: RatingStatus,
    private val score: Int,
) {
    suspend operator fun invoke() = runCatching {
        val response = repository.apiService.setRating(ratingId, status, score)
        response.status == "ok"
    }
}
