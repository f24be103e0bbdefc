// app.content2.ContentRatingPreferences: the rating preferences ContentRatingController reads ("content_to_rate");
// the component's key 27 (ServiceFactory), handed to HomeViewModel; PlayerActivity (as data.ContentRatingControllerImpl)
// saves a title watched past the configuration's ratingPromptThreshold to be rated.
package app.content2

import android.content.Context
import android.content.SharedPreferences
import app.api.SessionDataSource
import app.user.AppConfigHolder
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.rating.Rating
import app1001.common.domain.model.rating.RatingStatus

class ContentRatingPreferences(
    context: Context,
    private val middleware: SessionDataSource,
    private val configuration: AppConfigHolder,
) : ContentRatingController {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("content_rating", Context.MODE_PRIVATE)

    /** The part of a title (0..1) that must have been watched before it is offered for rating: the configuration's. */
    val minWatchedPercent: Float
        get() = configuration.getApplicationConfiguration().ratingPromptThreshold

    /** Keeps [asset] as the content to rate (its id under "content_to_rate"), which the home screen then offers. */
    suspend fun saveWatchedAsset(asset: MediaAsset) {
        // The title is kept under the id: ContentRatingPreferenceListener reads it so.
        sharedPreferences.edit().putString(asset.id, asset.title)
            .putString(ContentRatingController.CONTENT_TO_RATE, asset.id).apply()
    }

    // SessionDataSource.fetchConsent is the rating visibility (RatingVisibilityLambda).
    override suspend fun isRatingPromptShown(contentId: String): Boolean =
        middleware.fetchConsent(contentId).getOrDefault(false)

    override suspend fun submitRating(contentId: String, rating: Rating): Boolean =
        answer(contentId, RatingStatus.Rated, rating.index)

    override suspend fun dismissRating(contentId: String): Boolean = answer(contentId, RatingStatus.Dismissed, 0)

    // Opens a rating session (updateProfile is FetchRatingIdAction) and answers it (SubmitRatingAction).
    private suspend fun answer(contentId: String, status: RatingStatus, score: Int): Boolean {
        val session = middleware.updateProfile(contentId, "", "", "").getOrNull() ?: return false
        return middleware.submitRating(session, status, score).getOrDefault(false)
    }

    override suspend fun clearRating(contentId: String) {
        sharedPreferences.edit().remove(contentId).remove(ContentRatingController.CONTENT_TO_RATE).apply()
    }
}
