/*
 * Picks an endpoint path by index, passes it to g on the URL, attaches the given body, then hands
 * the builder to HttpRequestHelper.configureRequest.
 */
package app.network.api

import app.network.http.HttpRequestHelper
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import of.g

// Function to configure URL and body
class EndpointUrlBuilder(
    private val requestBuilder: HttpRequestBuilder,
    private val requestBody: tl.x_2,
    private val endpointIndex: Int
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, it: URLBuilder) {
        url.g(
            when(endpointIndex) {
                0 -> "profile/ratings/rating-session"
                1 -> "svod/vouchers/activate"
                2 -> "svod/users/state"
                3 -> "profile/users/devices"
                4 -> "svod/users/password"
                5 -> "ac/sms/otp/verify"
                else -> "ac/sms/send"
            }
        )

        requestBuilder.setBody(requestBody)

        HttpRequestHelper.configureRequest(requestBuilder)
    }
}
