/*
 * Sets one fixed, argument-free endpoint path for a numeric kind code and then finishes the
 * request builder with finish(request). Kinds 0 to 9 each pick their own path; any other value
 * falls back to the favorites path.
 */
package app.network.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path
import network.finish

class SvodRequestAction(
    val request: HttpRequestBuilder,
    val kind: Int,
) : Function2<URLBuilder, URLBuilder, Unit> {
    /**
     * Receives the request's URLBuilder as url; the chosen segments replace its path before finish
     * runs.
     */
    override fun invoke(url: URLBuilder, base: URLBuilder) {
        when (kind) {
            0 -> {
                url.path("svod/aggregation/osn")
                finish(request)
            }
            1 -> {
                url.path("svod/aggregation/tod")
                finish(request)
            }
            2 -> {
                url.path("svod/users/auth/exchange")
                finish(request)
            }
            3 -> {
                url.path("svod/users/password-regex")
                finish(request)
            }
            4 -> {
                url.path("svod/subscription")
                finish(request)
            }
            5 -> {
                url.path("profile/isp")
                finish(request)
            }
            6 -> {
                url.path("profile/users/settings/safeMode")
                finish(request)
            }
            7 -> {
                url.path("/svod/subscription/latest")
                finish(request)
            }
            8 -> {
                url.path("svod/users")
                finish(request)
            }
            9 -> {
                url.path("svod/users/logout")
                finish(request)
            }
            else -> {
                // Reached for negative kinds or kinds above 9, e.g. 10.
                url.path("svod/accounts/favorites")
                finish(request)
            }
        }
    }
}
