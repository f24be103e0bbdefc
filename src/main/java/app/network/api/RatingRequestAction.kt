/*
 * Sets the request path for a numeric kind code, then finishes the request builder via
 * finish(request) in every branch. The argument becomes a trailing path segment for most kinds, or
 * a JSON body field for kinds 2 and 7.
 */
package app.network.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import network.finish

class RatingRequestAction(
    val argument: String,
    val request: HttpRequestBuilder,
    val kind: Int,
) : Function2<URLBuilder, URLBuilder, Unit> {

    /**
     * Lets callers pass the builder before the argument; fields are unchanged.
     */
    constructor(request: HttpRequestBuilder, argument: String, kind: Int) : this(argument, request, kind)

    override fun invoke(url: URLBuilder, base: URLBuilder) {
        when (kind) {
            0 -> {
                // path replaces the URL path with the given segments, so kind 0 with "42" yields
                // profile/ratings/42.
                url.path("profile/ratings", argument)
                finish(request)
            }
            1 -> {
                url.path("bc/brightcove/xdr/playheads", argument)
                finish(request)
            }
            2 -> {
                url.path("svod/users/token")
                // Here the argument travels in the body as videoId rather than in the path.
                val body = buildJsonObject {
                    put("videoId", argument)
                }
                request.setBody(body)
                finish(request)
            }
            3 -> {
                url.path("svod/consents", argument)
                finish(request)
            }
            4 -> {
                url.path("svod/isp", argument)
                finish(request)
            }
            5 -> {
                url.path("svod/roya", argument)
                finish(request)
            }
            6 -> {
                url.path("svod/consents", argument)
                finish(request)
            }
            7 -> {
                url.path("profile/users/settings/safeMode")
                val body = buildJsonObject {
                    put("value", argument)
                }
                request.setBody(body)
                finish(request)
            }
            8 -> {
                url.path("svod/accounts/favorites", argument)
                finish(request)
            }
            else -> {
                // Any kind outside 0 to 8, such as 12, falls back to the favorites path used by
                // kind 8.
                url.path("svod/accounts/favorites", argument)
                finish(request)
            }
        }
    }
}
