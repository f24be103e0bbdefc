/*
 * Supplies the five rating options as a function, ordered by their index.
 */
package app1001.common.domain.model.rating

internal object RatingsFactory : () -> List<Rating> {
    /**
     * Each call builds a new sorted list, and sortedBy keeps listing order for equal indexes.
     */
    override fun invoke(): List<Rating> =
        listOf(
            Rating.Happy,
            Rating.Excited,
            Rating.Neutral,
            Rating.Sad,
            Rating.Angry,
        ).sortedBy(Rating::index)
}
