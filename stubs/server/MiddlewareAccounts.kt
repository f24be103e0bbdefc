// Stand-in middleware accounts (NOT part of the app): the password sign-in (POST /middleware/svod/users/login) and the
// signed-in user (GET /middleware/svod/users), with the token exchange (POST /middleware/svod/users/auth/exchange),
// the logout (POST /middleware/svod/users/logout), the account deletion (DELETE /middleware/svod/users) and the
// playback token of a video (POST /middleware/svod/users/token), that StandInServer answers from the accounts and
// videos of its data file.
package standin.server

import com.sun.net.httpserver.HttpExchange
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The accounts are the `accounts` of the document stored under [LOGIN_PATH] (`mobileNumber`, `password` and the
 * user's `userId`, `evCustomerId`, `emails`); that document itself is never served. A sign-in whose number and password
 * match an account gets fresh tokens; the user call answers the account of the bearer token it carries.
 */
internal class MiddlewareAccounts(private val document: (String) -> JsonElement?) {

    private val sessions = ConcurrentHashMap<String, JsonObject>()
    private val refreshTokens = ConcurrentHashMap<String, JsonObject>()
    private val random = SecureRandom()
    // The numbers of the accounts deleted while the server runs: they can no longer sign in.
    private val deleted = ConcurrentHashMap.newKeySet<String>()

    /** The status and answer for [exchange], or null when its path is not an account call. */
    fun answer(exchange: HttpExchange, path: String): Pair<Int, JsonElement>? = when (path.trimEnd('/')) {
        LOGIN_PATH -> if (exchange.requestMethod == "POST") signIn(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        USER_PATH -> if (exchange.requestMethod == "DELETE") delete(exchange) else user(exchange)
        EXCHANGE_PATH -> if (exchange.requestMethod == "POST") refresh(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        LOGOUT_PATH -> if (exchange.requestMethod == "POST") logout(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        TOKEN_PATH -> if (exchange.requestMethod == "POST") playbackToken(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        else -> null
    }

    /**
     * The playback token of the body's `videoId`, for a video of the video platform's account (the metadata's
     * `brightcoveAccountId`) that the caller's plan covers: free videos (no `required_package`) for everyone, others
     * for an account whose `packageType` is that package or ultimate (3). Guests and accounts without one are on
     * the free plan.
     */
    private fun playbackToken(exchange: HttpExchange): Pair<Int, JsonElement> {
        val videoId = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject["videoId"]?.jsonPrimitive?.contentOrNull
        }.getOrNull() ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val platformAccount = document(METADATA_PATH)?.jsonObject?.get("brightcoveAccountId")?.jsonPrimitive?.contentOrNull
        val video = document("/ovp/$platformAccount/videos/$videoId")?.jsonObject ?: return 404 to error("CONTENT_NOT_FOUND")
        val required = (video["custom_fields"] as? JsonObject)?.get("required_package")?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
        val plan = bearer(exchange)?.let { sessions[it] }?.get("packageType")?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
        if (required != 0 && plan != required && plan != ULTIMATE) return 403 to error("CONTENT_NOT_ENTITLED")
        return 200 to buildJsonObject {
            put("status", "OK")
            put("token", token())
        }
    }

    private fun signIn(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        }.getOrNull() ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val number = body["mobileNumber"]?.jsonPrimitive?.contentOrNull
        val password = body["password"]?.jsonPrimitive?.contentOrNull
        if (number.isNullOrEmpty() || password.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        val account = accounts().filter { it["mobileNumber"]?.jsonPrimitive?.contentOrNull !in deleted }.firstOrNull {
            it["mobileNumber"]?.jsonPrimitive?.contentOrNull == number && it["password"]?.jsonPrimitive?.contentOrNull == password
        } ?: return 401 to error("INVALID_CREDENTIALS")
        return 200 to tokensFor(account)
    }

    /** The token exchange: a refresh token the sign-in gave (as the bearer) gets fresh tokens of its account. */
    private fun refresh(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { refreshTokens.remove(it) } ?: return 401 to error("UNAUTHORIZED")
        return 200 to tokensFor(account)
    }

    /** The logout: the bearer's session ends (its token no longer answers the user call). */
    private fun logout(exchange: HttpExchange): Pair<Int, JsonElement> {
        bearer(exchange)?.let { sessions.remove(it) } ?: return 401 to error("UNAUTHORIZED")
        return 200 to buildJsonObject { put("status", "ok") }
    }

    /** The account deletion: the bearer's account is deleted, its sessions end. */
    private fun delete(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { sessions[it] } ?: return 401 to error("UNAUTHORIZED")
        account["mobileNumber"]?.jsonPrimitive?.contentOrNull?.let { deleted += it }
        sessions.values.removeIf { it == account }
        refreshTokens.values.removeIf { it == account }
        return 200 to buildJsonObject { put("status", "ok") }
    }

    private fun tokensFor(account: JsonObject): JsonObject {
        val authToken = token()
        val refreshToken = token()
        sessions[authToken] = account
        refreshTokens[refreshToken] = account
        return buildJsonObject {
            put("authToken", authToken)
            put("refreshToken", refreshToken)
            put("resetToken", "")
        }
    }

    private fun bearer(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

    private fun user(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { sessions[it] }
        if (account == null) {
            exchange.responseHeaders.add("WWW-Authenticate", "Bearer realm=\"middleware\"")
            return 401 to error("UNAUTHORIZED")
        }
        // The user without the password.
        return 200 to JsonObject(account - "password")
    }

    private fun accounts(): List<JsonObject> =
        document(LOGIN_PATH)?.jsonObject?.get("accounts")?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun token(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun error(code: String) = buildJsonObject { put("error", code) }

    companion object {
        const val LOGIN_PATH = "/middleware/svod/users/login"
        const val USER_PATH = "/middleware/svod/users"
        const val EXCHANGE_PATH = "/middleware/svod/users/auth/exchange"
        const val LOGOUT_PATH = "/middleware/svod/users/logout"
        const val TOKEN_PATH = "/middleware/svod/users/token"
        private const val METADATA_PATH = "/metadata"
        private const val ULTIMATE = 3
    }
}
