// The content rating prompt's store: the "content_to_rate" entry of the rating preferences.
// HomeViewModel reloads the home pages whenever a rating request changes.
package app.content2

import android.content.SharedPreferences
import app1001.common.domain.model.rating.Rating
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

interface ContentRatingController {
    val sharedPreferences: SharedPreferences

    // Emits true when a content to rate is set, false when it is cleared.
    val ratingChanges: Flow<Boolean>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
                if (key == CONTENT_TO_RATE) {
                    trySend(!prefs.getString(CONTENT_TO_RATE, null).isNullOrEmpty())
                }
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { unregisterSafeModeListener(listener) }
        }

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
