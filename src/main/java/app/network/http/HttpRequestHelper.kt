package app.network.http

import app1001.common.domain.model.account.AuthTokenManager
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder

/** Factory and request finishing of the middleware clients built from a session supplier. */
object HttpRequestHelper {

    fun createClient(
        baseUrl: String,
        headers: Map<String, String>,
        authTokenManager: AuthTokenManager?,
        sessionProvider: () -> String,
    ): HttpClient = network.createClient(baseUrl, headers, authTokenManager, sessionProvider)

    /** Applied after path and body are set: JSON and request signing. */
    fun configureRequest(request: HttpRequestBuilder) = network.finish(request)
}
