/*
 * Fetches the ISP user with one GET request to the URL, decoding the body as IspUserResponse
 * inside runCatchingWithLog.
 */
package app.api

import app.cms.data.runCatchingWithLog

import app.network.auth.AuthRequestHelper
import app1001.common.domain.model.subscription.IspUserResponse
import io.ktor.client.call.body
import io.ktor.client.request.get

internal class FetchIspUserAction(
    private val token: String,
    private val url: String,
) {
    suspend operator fun invoke() = runCatchingWithLog {
        // The token is sent as a Bearer credential in the Authorization header, with no
        // Content-Type header.
        val headers = mapOf(
            "Authorization" to "Bearer $token"
        )
        AuthRequestHelper.createHttpClient(
            url,
            headers = headers,
        ).get().body<IspUserResponse>()
    }
}
