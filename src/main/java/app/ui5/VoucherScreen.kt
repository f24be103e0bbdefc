// app.ui5.VoucherScreen: the URL builder of the rating submission (kind 8 of RatingRepositoryImpl.setRating): path, JSON body, request finishing.
package app.ui5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.JsonObject
import network.finish

/**
 * Points [request] at profile/ratings/{[ratingId]} (the rating session of kind 8, the only kind
 * its caller uses), sets [body] and finishes the request (JSON, signing).
 */
class VoucherScreen(
    private val ratingId: String,
    private val kind: Int,
    private val request: HttpRequestBuilder,
    private val body: JsonObject,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, base: URLBuilder) {
        url.appendPathSegments("profile", "ratings", ratingId)
        request.setBody(body)
        finish(request)
    }
}
