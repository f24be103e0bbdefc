/*
 * Fetches an auth token with one GET request to the URL, decoding the JSON body as
 * AuthTokenResponse inside runCatchingWithLog.
 */
package app.api

import app.cms.data.runCatchingWithLog

import app.network.auth.AuthRequestHelper
import app1001.common.domain.model.subscription.AuthTokenResponse
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class FetchAuthTokenAction(
    private val url: String,
) {
    suspend operator fun invoke() = runCatchingWithLog {
        val response =
            AuthRequestHelper.createHttpClient(
                url,
                headers = mapOf("Content-Type" to "application/json"),
            ).get().body<AuthTokenResponse>()

        // A null token is replaced by a fixed fallback string, so this block never yields null.
        response.token ?: "un_known"
    }
}
