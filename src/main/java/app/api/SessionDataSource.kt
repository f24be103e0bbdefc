// app.api.SessionDataSource: the middleware calls of AuthRepository that no repository interface of app.user carries (ratings, playheads, favourites list, push token).
package app.api

import app1001.common.domain.model.Asset
import app1001.common.domain.model.MediaAsset
import app1001.common.domain.model.rating.RatingStatus

/** Calls of the signed-in user's session on the middleware; each returns a Result. */
interface SessionDataSource {
    /** Rates (or dismisses) the rating session [assetId]; true when the middleware answers "ok". */
    suspend fun submitRating(assetId: String, status: RatingStatus, value: Int): Result<Boolean>

    /** Opens a rating session for a content; the rating id, or null when the answer has none. */
    suspend fun updateProfile(resetToken: String, idToken: String, password: String, confirm: String): Result<String?>

    /** Whether the rating prompt is shown for the content. */
    suspend fun fetchConsent(email: String): Result<Boolean>

    /** Activates the OSN+ partner account; true when the middleware answers "ok". */
    suspend fun activateIspAccess(): Result<Boolean>

    /** The user's videos with their playheads (continue watching), as assets. */
    suspend fun fetchDeviceList(): Result<List<Asset>>

    /** The user's favourites, as assets. */
    suspend fun fetchAccountInfo(): Result<List<MediaAsset>>

    /** This installation's push token. */
    suspend fun fetchSubscriptionLatest(): Result<String>
}
