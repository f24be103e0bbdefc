/*
 * Asks the repository's API service for a rating id from user, subject, comment and token;
 * runCatching turns any exception into a failed Result.
 */
package app.api

internal class FetchRatingIdAction(
    private val repository: AuthRepository,
    private val userId: String,
    private val subject: String,
    private val comment: String,
    private val token: String,
) {
    suspend operator fun invoke() = runCatching {
        val response = repository.apiService.fetchRatingId(
            userId = userId,
            subject = subject,
            comment = comment,
            token = token,
        )
        // Null when either response.ratingId or its nested ratingId is null.
        response.ratingId?.ratingId
    }
}
