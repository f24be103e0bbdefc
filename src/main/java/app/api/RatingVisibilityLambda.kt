/*
 * Asks the rating repository whether content for a rating may be shown; errors become a failed
 * Result without being logged.
 */
package app.api

internal class RatingVisibilityLambda(
    private val repository: AuthRepository,
    private val rating: String
) {
    public suspend operator fun invoke(): Result<Boolean> = runCatching {
        repository.getRatingRepository().fetchRatingVisibility(rating).showContent
    }
}
