package app.network.auth

import androidx.compose.ui.Alignment
import app.network.RequestHeaderSigner
import app1001.common.domain.model.account.AuthTokenManager
import app1001.common.domain.model.login.AuthTokensResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.client.utils.EmptyContent
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Request helpers of the authenticated clients: client factories, token refresh and request
 * signing. Instances only carry a kind label.
 */
class AuthRequestHelper(val kind: Int) {

    /** A client bound to one absolute URL (the ISP's own endpoints); each call uses a fresh client. */
    class UrlRequest(private val url: String, private val headers: Map<String, String>) {
        suspend fun get(): HttpResponse =
            HttpClient(OkHttp) {
                install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false }) }
                expectSuccess = true
            }.use { client ->
                client.get(url) { headers { this@UrlRequest.headers.forEach { (name, value) -> append(name, value) } } }
            }
    }

    companion object {
        @JvmField
        val START: Alignment.Horizontal = Alignment.Start

        @JvmField
        val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally

        /** Path that exchanges the refresh token for new tokens. */
        private const val REFRESH_PATH = "svod/users/auth/exchange"

        /** A client on [baseUrl] whose signing token comes from [tokenSupplier]. */
        fun createClient(
            baseUrl: String,
            headers: Map<String, String>,
            authTokenManager: AuthTokenManager?,
            tokenSupplier: () -> Any?,
        ): HttpClient =
            network.createClient(baseUrl, headers, authTokenManager, { tokenSupplier()?.toString().orEmpty() })

        fun createHttpClient(url: String, headers: Map<String, String> = emptyMap()): UrlRequest = UrlRequest(url, headers)

        /** Last step of a request whose body is set: it is sent as JSON. */
        fun prepareRequest(request: HttpRequestBuilder) {
            if (request.body !is EmptyContent) request.contentType(ContentType.Application.Json)
        }

        /** Plugin that signs the marked requests (see [RequestHeaderSigner]). */
        fun signingPlugin(tokenProvider: () -> String): ClientPlugin<Unit> =
            createClientPlugin("RequestHeaderSigner") {
                val signer = RequestHeaderSigner(tokenProvider)
                onRequest { request, _ -> signer.sign(request) }
            }

        /**
         * Bearer refresh: sends the refresh token to [endpoint] + the exchange path, stores the new
         * tokens and returns them; null (the request fails as unauthorized) when the refresh fails.
         */
        suspend fun sign(
            params: RefreshTokensParams,
            endpoint: String,
            tokenProvider: () -> String,
            tokenManager: AuthTokenManager,
        ): BearerTokens? {
            // A sign-in stored other tokens than those the failed request carried: the retry uses them.
            val stored = tokenManager.getAuthToken()
            val sent = params.response.call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")
            if (stored.isNotEmpty() && stored != sent) {
                return BearerTokens(stored, tokenManager.getRefreshToken())
            }
            return runCatching {
                val refreshToken = params.oldTokens?.refreshToken ?: tokenManager.getRefreshToken()
                val tokens: AuthTokensResponse = params.client.post(endpoint.trimEnd('/') + "/" + REFRESH_PATH) {
                    with(params) { markAsRefreshTokenRequest() }
                    bearerAuth(refreshToken)
                    headers.append("X-Session", tokenProvider())
                }.body()
                tokenManager.setAuthTokens(
                    tokens.resetToken.orEmpty(),
                    tokens.authToken.orEmpty(),
                    tokens.refreshToken ?: refreshToken,
                )
                BearerTokens(tokens.authToken.orEmpty(), tokens.refreshToken ?: refreshToken)
            }.onFailure { Timber.e(it, "Token refresh failed") }.getOrNull()
        }

        /**
         * X-1001-Signature: HMAC-SHA256, keyed with the session, of the method, the resource path,
         * the timestamp and the SHA-256 of the JSON body (empty body: of ""), hex encoded.
         */
        fun buildSignature(
            method: String,
            resourcePath: String,
            timestamp: String,
            body: JsonObject?,
            session: String,
        ): String {
            val bodyHash = MessageDigest.getInstance("SHA-256")
                .digest((body?.toString() ?: "").toByteArray(Charsets.UTF_8)).toHex()
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(session.ifEmpty { " " }.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            val payload = listOf(method, resourcePath, timestamp, bodyHash).joinToString("\n")
            return mac.doFinal(payload.toByteArray(Charsets.UTF_8)).toHex()
        }

        private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
    }
}
