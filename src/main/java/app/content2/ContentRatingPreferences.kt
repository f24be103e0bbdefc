// app.content2.ContentRatingPreferences: the rating preferences ContentRatingController reads ("content_to_rate");
// the component's key 27 (ServiceFactory), handed to HomeViewModel; PlayerActivity (as data.ContentRatingControllerImpl)
// saves a title watched far enough to be rated.
package app.content2

import android.content.Context
import android.content.SharedPreferences
import app1001.common.domain.model.MediaAsset

class ContentRatingPreferences(context: Context) : ContentRatingController {
    override val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("content_rating", Context.MODE_PRIVATE)

    /** The part of a title (0..1) that must have been watched before it is offered for rating. */
    val minWatchedPercent: Float = 0.5f

    /** Keeps [asset] as the content to rate (its id under "content_to_rate"), which the home screen then offers. */
    suspend fun saveWatchedAsset(asset: MediaAsset) {
        sharedPreferences.edit().putString(ContentRatingController.CONTENT_TO_RATE, asset.id).apply()
    }
}
