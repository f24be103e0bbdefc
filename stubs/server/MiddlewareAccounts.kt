// Stand-in middleware accounts (NOT part of the app): the password sign-in (POST /middleware/svod/users/login) and the
// signed-in user (GET /middleware/svod/users), with the token exchange (POST /middleware/svod/users/auth/exchange), that StandInServer answers from the accounts of its data file;
// the user's subscriptions (GET /middleware/svod/subscription), voucher redemption (POST /middleware/svod/vouchers/activate)
// and the ISP premium claim (POST /middleware/svod/users/ispEligible, POST /middleware/svod/subscription/isp).
package standin.server

import com.sun.net.httpserver.HttpExchange
import java.security.SecureRandom
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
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
    // Vouchers redeemed so far (code -> the subscription it gave), and the subscriptions vouchers and ISP claims gave each
    // user (by userId).
    private val redeemed = ConcurrentHashMap<String, JsonObject>()
    private val givenSubscriptions = ConcurrentHashMap<String, List<JsonObject>>()
    // ISP users ("isp/username") whose premium package was claimed.
    private val ispClaims = ConcurrentHashMap.newKeySet<String>()

    /** The status and answer for [exchange], or null when its path is not an account call. */
    fun answer(exchange: HttpExchange, path: String): Pair<Int, JsonElement>? = when (path.trimEnd('/')) {
        LOGIN_PATH -> if (exchange.requestMethod == "POST") signIn(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        USER_PATH -> user(exchange)
        EXCHANGE_PATH -> if (exchange.requestMethod == "POST") refresh(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        SUBSCRIPTION_PATH -> if (exchange.requestMethod == "GET") subscriptions(exchange) else null
        VOUCHER_PATH -> if (exchange.requestMethod == "POST") activateVoucher(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        ISP_ELIGIBLE_PATH -> if (exchange.requestMethod == "POST") ispEligibility(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        ISP_CLAIM_PATH -> if (exchange.requestMethod == "POST") claimIsp(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        else -> null
    }

    private fun signIn(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        }.getOrNull() ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val number = body["mobileNumber"]?.jsonPrimitive?.contentOrNull
        val password = body["password"]?.jsonPrimitive?.contentOrNull
        if (number.isNullOrEmpty() || password.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        val account = accounts().firstOrNull {
            it["mobileNumber"]?.jsonPrimitive?.contentOrNull == number && it["password"]?.jsonPrimitive?.contentOrNull == password
        } ?: return 401 to error("INVALID_CREDENTIALS")
        return 200 to tokensFor(account)
    }

    /** The token exchange: a refresh token the sign-in gave (as the bearer) gets fresh tokens of its account. */
    private fun refresh(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { refreshTokens.remove(it) } ?: return 401 to error("UNAUTHORIZED")
        return 200 to tokensFor(account)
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

    /** The signed-in user's subscriptions: the account's own (`subscriptions` in the data) and those its vouchers and ISP claims
     * gave. */
    private fun subscriptions(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { sessions[it] } ?: return 401 to error("UNAUTHORIZED")
        val own = account["subscriptions"]?.jsonArray?.map { it.jsonObject }.orEmpty()
        return 200 to buildJsonObject { put("subscriptions", JsonArray(own + givenSubscriptions[userId(account)].orEmpty())) }
    }

    /**
     * Redeems `voucherCode` for the signed-in user: a code of the `vouchers` stored under [VOUCHER_PATH] (`code`,
     * `plan`, `packageCode`, `days`) that no one redeemed yet gives that package from today for its days. A code that is
     * unknown or used is refused with success false and an error code, as the middleware answers it.
     */
    private fun activateVoucher(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { sessions[it] } ?: return 401 to error("UNAUTHORIZED")
        val code = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject["voucherCode"]?.jsonPrimitive?.contentOrNull
        }.getOrNull()
        if (code.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        val voucher = document(VOUCHER_PATH)?.jsonObject?.get("vouchers")?.jsonArray?.map { it.jsonObject }
            ?.firstOrNull { it["code"]?.jsonPrimitive?.contentOrNull.equals(code, ignoreCase = true) }
            ?: return 200 to refused("INVALID_VOUCHER")
        val start = LocalDate.now()
        val end = start.plusDays((voucher["days"]?.jsonPrimitive?.intOrNull ?: 0).toLong())
        val subscription = buildJsonObject {
            put("code", voucher["plan"]?.jsonPrimitive?.contentOrNull)
            put("startDate", start.toString())
            put("endDate", end.toString())
            put("status", "Active")
            put("source", "Voucher")
            put("paymentMethod", "Coupon")
            put("packageCode", voucher["packageCode"]?.jsonPrimitive?.intOrNull ?: 0)
        }
        if (redeemed.putIfAbsent(code.uppercase(), subscription) != null) return 200 to refused("VOUCHER_ALREADY_REDEEMED")
        givenSubscriptions.merge(userId(account), listOf(subscription)) { old, new -> old + new }
        return 200 to buildJsonObject {
            put("orderId", "voucher-${code.uppercase()}")
            put("subscriptionEndDate", end.toString())
            put("success", true)
            put("status", "OK")
        }
    }

    /**
     * Whether the ISP user `username` at `isp` may claim a package: one of the `users` stored under [ISP_ELIGIBLE_PATH]
     * (`isp`, `username`, `packageCode`) is ELIGIBLE until the claim, CLAIMED after it; anyone else is NOT_ELIGIBLE and
     * gets the document's `redirectionUrl`.
     */
    private fun ispEligibility(exchange: HttpExchange): Pair<Int, JsonElement> {
        val (isp, username) = ispUser(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val user = ispUsers().firstOrNull { matches(it, isp, username) }
        return 200 to buildJsonObject {
            when {
                user == null -> {
                    put("status", "NOT_ELIGIBLE")
                    put("redirectionUrl", document(ISP_ELIGIBLE_PATH)?.jsonObject?.get("redirectionUrl")?.jsonPrimitive?.contentOrNull)
                }
                "$isp/$username" in ispClaims -> put("status", "CLAIMED")
                else -> {
                    put("status", "ELIGIBLE")
                    put("packageCode", user["packageCode"]?.jsonPrimitive?.intOrNull ?: 0)
                }
            }
        }
    }

    /** Claims the package of an eligible ISP user once ("ok"); a signed-in user gets it among their subscriptions. */
    private fun claimIsp(exchange: HttpExchange): Pair<Int, JsonElement> {
        val (isp, username) = ispUser(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val user = ispUsers().firstOrNull { matches(it, isp, username) }
        if (user == null || !ispClaims.add("$isp/$username")) {
            return 200 to buildJsonObject {
                put("status", "failed")
                put("error", if (user == null) "NOT_ELIGIBLE" else "ALREADY_CLAIMED")
            }
        }
        bearer(exchange)?.let { sessions[it] }?.let { account ->
            val subscription = buildJsonObject {
                put("code", "isp-$isp")
                put("startDate", LocalDate.now().toString())
                put("status", "Active")
                put("source", "ISP")
                put("paymentMethod", "ISP")
                put("packageCode", user["packageCode"]?.jsonPrimitive?.intOrNull ?: 0)
            }
            givenSubscriptions.merge(userId(account), listOf(subscription)) { old, new -> old + new }
        }
        return 200 to buildJsonObject { put("status", "ok") }
    }

    private fun ispUser(exchange: HttpExchange): Pair<String, String>? {
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        }.getOrNull() ?: return null
        val isp = body["isp"]?.jsonPrimitive?.contentOrNull
        val username = body["username"]?.jsonPrimitive?.contentOrNull
        return if (isp.isNullOrEmpty() || username.isNullOrEmpty()) null else isp to username
    }

    private fun ispUsers(): List<JsonObject> =
        document(ISP_ELIGIBLE_PATH)?.jsonObject?.get("users")?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun matches(user: JsonObject, isp: String, username: String) =
        user["isp"]?.jsonPrimitive?.contentOrNull == isp && user["username"]?.jsonPrimitive?.contentOrNull == username

    private fun refused(code: String) = buildJsonObject {
        put("success", false)
        put("status", "FAILED")
        put("code", code)
    }

    private fun userId(account: JsonObject): String = account["userId"]?.jsonPrimitive?.contentOrNull.orEmpty()

    private fun accounts(): List<JsonObject> =
        document(LOGIN_PATH)?.jsonObject?.get("accounts")?.jsonArray?.map { it.jsonObject }.orEmpty()

    private fun token(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun error(code: String) = buildJsonObject { put("error", code) }

    companion object {
        const val LOGIN_PATH = "/middleware/svod/users/login"
        const val USER_PATH = "/middleware/svod/users"
        const val EXCHANGE_PATH = "/middleware/svod/users/auth/exchange"
        const val SUBSCRIPTION_PATH = "/middleware/svod/subscription"
        const val VOUCHER_PATH = "/middleware/svod/vouchers/activate"
        const val ISP_ELIGIBLE_PATH = "/middleware/svod/users/ispEligible"
        const val ISP_CLAIM_PATH = "/middleware/svod/subscription/isp"
    }
}
