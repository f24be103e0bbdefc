// The viewer's rating choices of the rating prompt, by index from worst to best (read by
// app1001/common/domain/model/rating/RatingsFactory.kt, activation/SubmitRating.java, app/dialogs/RatingComposables.kt);
// missing from the first commit.
package app1001.common.domain.model.rating

sealed class Rating(val index: Int) {
    data object Angry : Rating(1)
    data object Sad : Rating(2)
    data object Neutral : Rating(3)
    data object Happy : Rating(4)
    data object Excited : Rating(5)

    companion object {
        /** Every rating in index order: the prompt's row of faces. */
        val ratings: List<Rating> by lazy(RatingsFactory)
    }
}
