// The content rating prompt's store: the "content_to_rate" entry of the rating preferences.
// HomeViewModel reloads the home pages whenever a rating request changes.
package app.content2

import android.content.SharedPreferences
import app1001.common.domain.model.rating.Rating
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

interface ContentRatingController {
    val sharedPreferences: SharedPreferences

    // Emits (content id, its stored title) whenever a content to rate is set (PreferenceChangeFlow).
    val ratingChanges: Flow<Pair<String, String>>
        get() = callbackFlow { PreferenceChangeFlow(this, this@ContentRatingController) }

    /** Whether the middleware still asks for a rating of [contentId] (GET profile/ratings/<id>). */
    suspend fun isRatingPromptShown(contentId: String): Boolean

    /** Sends [rating] for [contentId] in a new rating session; true when the middleware took it. */
    suspend fun submitRating(contentId: String, rating: Rating): Boolean

    /** Tells the middleware that the prompt for [contentId] was dismissed. */
    suspend fun dismissRating(contentId: String): Boolean

    /** Forgets the content to rate [contentId]. */
    suspend fun clearRating(contentId: String)

    fun unregisterSafeModeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    companion object {
        const val CONTENT_TO_RATE = "content_to_rate"
    }
}
