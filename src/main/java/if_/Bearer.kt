// if_: io.ktor.client.plugins.auth.providers (BearerTokens k_2, RefreshTokensParams l_2, BearerAuthProvider j_2)
// under their obfuscated names; f_2 holds a bearer config's three blocks as BearerAuthConfig does.
package if_

import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.HttpRequestBuilder

typealias k_2 = BearerTokens
typealias l_2 = RefreshTokensParams

/** BearerAuthProvider(refreshTokens, loadTokens, sendWithoutRequest) with BearerAuthConfig's default realm (null). */
fun j_2(
    refreshTokens: suspend (RefreshTokensParams) -> BearerTokens?,
    loadTokens: suspend () -> BearerTokens?,
    sendWithoutRequest: (HttpRequestBuilder) -> Boolean,
): BearerAuthProvider = BearerAuthProvider(refreshTokens, loadTokens, sendWithoutRequest, null)

/** The blocks of BearerAuthConfig (refreshTokens a_2, loadTokens b, sendWithoutRequest c) with its defaults. */
class f_2 {
    var a_2: suspend (RefreshTokensParams) -> BearerTokens? = { null }
    var b: suspend () -> BearerTokens? = { null }
    var c: (HttpRequestBuilder) -> Boolean = { true }
}
