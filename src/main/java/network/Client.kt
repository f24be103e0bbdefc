package network

import app.network.AuthPluginInstaller
import app.network.TokenStatusObserver
import app.network.ClientSetup
import app.network.ContentNegotiationSetup
import app.network.auth.AuthRequestHelper
import app.plugins.PluginSetup
import app1001.common.domain.model.account.AuthTokenManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.client.utils.EmptyContent
import io.ktor.http.contentType
import kotlinx.coroutines.launch
import kotlinx.serialization.modules.SerializersModule

/** Header that asks the signing plugin to sign a request; the plugin removes it before sending. */
const val SIGN_MARKER_HEADER = "x-add-custom-headers"

/**
 * Builds the middleware client: OkHttp engine (30 s timeouts, Sentry), [baseUrl] and [headers] on
 * every request, JSON both ways, non-2xx responses thrown, logging, request signing with the
 * session from [sessionProvider], and bearer auth from [authTokenManager] when one is given (its cached tokens
 * dropped whenever the stored ones change: TokenStatusObserver, for the client's life).
 * [baseUrl] comes from the caller (configuration); relative request paths are resolved against it.
 */
fun createClient(
    baseUrl: String,
    headers: Map<String, String>,
    authTokenManager: AuthTokenManager?,
    sessionProvider: () -> String,
    module: SerializersModule? = null,
): HttpClient =
    HttpClient(OkHttp) {
        engine(ClientSetup.engineOptions)
        install(DefaultRequest, PluginSetup(10, ClientSetup.defaultRequest(baseUrl, headers)))
        install(ContentNegotiation, ContentNegotiationSetup(module, 1))
        // With expectSuccess, non-2xx responses throw instead of being returned.
        expectSuccess = true
        install(Logging, ClientSetup.pluginOptions)
        install(AuthRequestHelper.signingPlugin(sessionProvider))
        install(Auth, AuthPluginInstaller(authTokenManager, baseUrl, sessionProvider, 1))
    }.also { client -> client.launch { TokenStatusObserver(authTokenManager, client).run() } }

/**
 * Last step of every middleware request builder, after its path and body are set: the request is
 * sent as JSON and marked for signing.
 */
fun finish(request: HttpRequestBuilder) {
    // A request without a body carries no Content-Type (the engine refuses it there).
    if (request.body !is EmptyContent) request.contentType(ContentType.Application.Json)
    request.headers.append(SIGN_MARKER_HEADER, "true")
}
