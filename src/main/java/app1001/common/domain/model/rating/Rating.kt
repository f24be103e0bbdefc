// The viewer's rating choices of the rating prompt, by index from worst to best, each with its face icon, label and
// colour (read by app1001/common/domain/model/rating/RatingsFactory.kt, activation/SubmitRating.java,
// app/dialogs/RatingComposables.kt).
package app1001.common.domain.model.rating

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import tv.app1001.android.R

sealed class Rating(
    val index: Int,
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val color: Color,
) {
    data object Angry : Rating(1, R.drawable.rating_angry, R.string.rating_angry, Color(0xFFE53935))
    data object Sad : Rating(2, R.drawable.rating_sad, R.string.rating_sad, Color(0xFFFB8C00))
    data object Neutral : Rating(3, R.drawable.rating_neutral, R.string.rating_neutral, Color(0xFFFDD835))
    data object Happy : Rating(4, R.drawable.rating_happy, R.string.rating_happy, Color(0xFF7CB342))
    data object Excited : Rating(5, R.drawable.rating_excited, R.string.rating_excited, Color(0xFF13CB5C))

    companion object {
        /** Every rating in index order: the prompt's row of faces. */
        val ratings: List<Rating> by lazy(RatingsFactory)
    }
}
