// Stand-in middleware accounts (NOT part of the app): the password sign-in (POST /middleware/svod/users/login) and the
// signed-in user (GET /middleware/svod/users), with the token exchange (POST /middleware/svod/users/auth/exchange),
// the logout (POST /middleware/svod/users/logout), the account deletion (DELETE /middleware/svod/users) and the
// playback token of a video (POST /middleware/svod/users/token) and the key of a partner's protected stream (POST
// /middleware/svod/aggregation/sp), that StandInServer answers from the accounts and
// videos of its data file; the password state (POST svod/users/state), the one-time code by SMS (POST ac/sms/send,
// ac/sms/otp/verify: a new number's check makes its account) and the password set with the check's reset token (POST
// svod/users/password, against the rules of GET svod/users/password-regex). It sends no SMS: it keeps each code for
// the test to read. Also the user's subscriptions (GET /middleware/svod/subscription), voucher redemption (POST
// /middleware/svod/vouchers/activate) and the ISP premium claim (POST /middleware/svod/users/ispEligible, POST
// /middleware/svod/subscription/isp), and the signed-in user's favourites (POST and DELETE
// svod/accounts/favorites/<asset id>), the consents that content asks for (GET/POST svod/consents/<code>), the family
// mode with its PIN (GET/POST profile/users/settings/safeMode), the content ratings (GET profile/ratings/<content id>,
// POST profile/ratings/rating-session, POST profile/ratings/<session>), and the signed-in user's devices (POST
// profile/users/devices).
package standin.server

import com.sun.net.httpserver.HttpExchange
import java.security.SecureRandom
import java.time.LocalDate
import java.util.Base64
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
    // The numbers of the accounts deleted while the server runs: they can no longer sign in.
    private val deleted = ConcurrentHashMap.newKeySet<String>()

    // Accounts made or changed while the server runs (by number), over those of the data file.
    private val changed = ConcurrentHashMap<String, JsonObject>()
    private val codes = ConcurrentHashMap<String, String>()
    private val resetTokens = ConcurrentHashMap<String, String>()
    // The favourite asset ids of each user (by userId) while the server runs.
    private val favorites = ConcurrentHashMap<String, MutableSet<String>>()
    // Each account's family mode (ON/OFF) and its PIN, as set while the server runs (by number).
    private val safeModes = ConcurrentHashMap<String, Pair<String, String>>()
    // Rating sessions (session id -> content id) and the answers given to them (content id -> status and rating).
    private val ratingSessions = ConcurrentHashMap<String, String>()
    private val ratings = ConcurrentHashMap<String, Pair<String, Int>>()

    /** The status and rating last sent for each content (by id). */
    fun ratings(): Map<String, Pair<String, Int>> = ratings.toMap()

    // The devices each user (by userId) has registered while the server runs, by their uuid.
    private val devices = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    /** The devices the user [userId] has registered, by uuid. */
    fun devices(userId: String): Map<String, JsonObject> = devices[userId].orEmpty()

    /** The last code "sent" to [mobileNumber] by SMS and not used yet. */
    fun sentCode(mobileNumber: String): String? = codes[mobileNumber]

    // Vouchers redeemed so far (code -> the subscription it gave), and the subscriptions vouchers and ISP claims gave each
    // user (by userId).
    private val redeemed = ConcurrentHashMap<String, JsonObject>()
    private val givenSubscriptions = ConcurrentHashMap<String, List<JsonObject>>()
    // ISP users ("isp/username") whose premium package was claimed.
    private val ispClaims = ConcurrentHashMap.newKeySet<String>()

    /** The status and answer for [exchange], or null when its path is not an account call. */
    fun answer(exchange: HttpExchange, path: String): Pair<Int, JsonElement>? = when (path.trimEnd('/')) {
        LOGIN_PATH -> if (exchange.requestMethod == "POST") signIn(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        USER_PATH -> if (exchange.requestMethod == "DELETE") delete(exchange) else user(exchange)
        EXCHANGE_PATH -> if (exchange.requestMethod == "POST") refresh(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        LOGOUT_PATH -> if (exchange.requestMethod == "POST") logout(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        TOKEN_PATH -> if (exchange.requestMethod == "POST") playbackToken(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        STREAM_KEY_PATH -> if (exchange.requestMethod == "POST") streamKey(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        STATE_PATH -> if (exchange.requestMethod == "POST") passwordState(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        SMS_SEND_PATH -> if (exchange.requestMethod == "POST") sendCode(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        SMS_VERIFY_PATH -> if (exchange.requestMethod == "POST") verifyCode(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        PASSWORD_PATH -> if (exchange.requestMethod == "POST" || exchange.requestMethod == "PUT") setPassword(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        SUBSCRIPTION_PATH -> if (exchange.requestMethod == "GET") subscriptions(exchange) else null
        VOUCHER_PATH -> if (exchange.requestMethod == "POST") activateVoucher(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        ISP_ELIGIBLE_PATH -> if (exchange.requestMethod == "POST") ispEligibility(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        ISP_CLAIM_PATH -> if (exchange.requestMethod == "POST") claimIsp(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        SAFE_MODE_PATH -> if (exchange.requestMethod == "POST") setSafeMode(exchange) else safeMode(exchange)
        OSN_PATH, TOD_PATH -> if (exchange.requestMethod == "POST") activatePartner(exchange, path.trimEnd('/').substringAfterLast('/')) else 405 to error("METHOD_NOT_ALLOWED")
        DEVICES_PATH -> if (exchange.requestMethod == "POST") registerDevice(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        RATING_SESSION_PATH -> if (exchange.requestMethod == "POST") ratingSession(exchange) else 405 to error("METHOD_NOT_ALLOWED")
        else -> when {
            path.startsWith("$FAVORITES_PATH/") -> favorite(exchange, path.removePrefix("$FAVORITES_PATH/"))
            path.startsWith("$RATINGS_PATH/") -> rating(exchange, path.trimEnd('/').removePrefix("$RATINGS_PATH/"))
            path.startsWith("$CONSENTS_PATH/") -> consent(exchange, path.removePrefix("$CONSENTS_PATH/").trimEnd('/'))
            else -> null
        }
    }

    /** Opens a rating session for the body's `contentId`. */
    private fun ratingSession(exchange: HttpExchange): Pair<Int, JsonElement> {
        val contentId = body(exchange)?.text("contentId") ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val id = "rs-" + random.nextInt(Int.MAX_VALUE)
        ratingSessions[id] = contentId
        return 200 to buildJsonObject { put("ratingId", buildJsonObject { put("ratingId", id) }) }
    }

    /**
     * GET: whether the prompt is shown for the content [id] (not once rated or dismissed); POST: the answer (`status`,
     * `rating`) to the rating session [id].
     */
    private fun rating(exchange: HttpExchange, id: String): Pair<Int, JsonElement> = when (exchange.requestMethod) {
        "GET" -> 200 to buildJsonObject { put("showContent", ratings[id]?.first.let { it == null || it == "remind_later" }) }
        "POST" -> {
            val contentId = ratingSessions[id]
            val body = body(exchange)
            val status = body?.text("status")
            if (contentId == null) 404 to error("RATING_NOT_FOUND")
            else if (status == null) 400 to error("MISSING_REQUIRED_FIELDS")
            else {
                ratings[contentId] = status to (body["rating"]?.jsonPrimitive?.intOrNull ?: 0)
                200 to buildJsonObject { put("status", "ok") }
            }
        }
        else -> 405 to error("METHOD_NOT_ALLOWED")
    }

    // The consents given while the server runs: "<user>/<consent code>", the user being the signed-in one or the token.
    private val consents = ConcurrentHashMap.newKeySet<String>()

    /**
     * GET: the consent [code] of the data file's `consents` (under [CONSENTS_PATH]) with whether the caller gave it
     * (`userConsented`); POST: the caller gives it (status ok). An unknown code is 404.
     */
    private fun consent(exchange: HttpExchange, code: String): Pair<Int, JsonElement> {
        val stored = document(CONSENTS_PATH)?.jsonObject?.get("consents")?.jsonArray?.map { it.jsonObject }
            ?.firstOrNull { it.text("consentCode") == code } ?: return 404 to error("CONSENT_NOT_FOUND")
        val token = bearer(exchange)
        val key = (token?.let { sessions[it] }?.text("userId") ?: token.orEmpty()) + "/" + code
        return when (exchange.requestMethod) {
            "GET" -> 200 to JsonObject(stored + ("userConsented" to kotlinx.serialization.json.JsonPrimitive(key in consents)))
            "POST" -> { consents += key; 200 to buildJsonObject { put("status", "ok") } }
            else -> 405 to error("METHOD_NOT_ALLOWED")
        }
    }

    /** POST adds the asset [id] to the bearer's favourites, DELETE takes it off; the answer is the id and its new state. */
    private fun favorite(exchange: HttpExchange, id: String): Pair<Int, JsonElement> {
        val userId = bearer(exchange)?.let { sessions[it] }?.text("userId") ?: return 401 to error("UNAUTHORIZED")
        val list = favorites.computeIfAbsent(userId) { ConcurrentHashMap.newKeySet() }
        when (exchange.requestMethod) {
            "POST" -> list += id
            "DELETE" -> list -= id
            else -> return 405 to error("METHOD_NOT_ALLOWED")
        }
        return 200 to buildJsonObject {
            put("id", id)
            put("favorite", id in list)
        }
    }

    /**
     * The family-mode (safe mode) setting of the bearer's account: ON or OFF as it last set it, else the data file's
     * setting (the document under [SAFE_MODE_PATH], which a caller without a session gets too: null here).
     */
    private fun safeMode(exchange: HttpExchange): Pair<Int, JsonElement>? {
        val number = bearer(exchange)?.let { sessions[it] }?.text("mobileNumber") ?: return null
        val value = safeModes[number]?.first ?: return null
        return 200 to buildJsonObject { put("status", "OK"); put("value", value) }
    }

    /**
     * Sets the bearer's family mode from the body (`value` ON or OFF, `pin`): turning it on keeps the PIN, turning it
     * off needs the same PIN (else 403 INVALID_PIN).
     */
    private fun setSafeMode(exchange: HttpExchange): Pair<Int, JsonElement> {
        val number = bearer(exchange)?.let { sessions[it] }?.text("mobileNumber") ?: return 401 to error("UNAUTHORIZED")
        val body = body(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val value = body.text("value")?.uppercase()
        val pin = body.text("pin")
        if (value !in setOf("ON", "OFF") || pin.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        val current = safeModes[number]
        if (value == "OFF" && current?.first == "ON" && current.second != pin) return 403 to error("INVALID_PIN")
        safeModes[number] = value!! to (if (value == "ON" && current?.first != "ON") pin else current?.second ?: pin)
        return 200 to buildJsonObject { put("status", "ok") }
    }

    /** Registers the body's device (its `uuid` and the rest as sent) for the bearer's user; again for a known uuid. */
    private fun registerDevice(exchange: HttpExchange): Pair<Int, JsonElement> {
        val userId = bearer(exchange)?.let { sessions[it] }?.text("userId") ?: return 401 to error("UNAUTHORIZED")
        val device = body(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val uuid = device.text("uuid")
        if (uuid.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        devices.computeIfAbsent(userId) { ConcurrentHashMap() }[uuid] = device
        return 200 to buildJsonObject { put("status", "ok") }
    }

    /**
     * The playback token of the body's `videoId`, for a video of the video platform's account (the metadata's
     * `brightcoveAccountId`) that the caller's plan covers: free videos (no `required_package`) for everyone, others
     * for an account with a subscription (`package_code`) of that package or ultimate (3). Guests and accounts without
     * one are on the free plan.
     */
    private fun playbackToken(exchange: HttpExchange): Pair<Int, JsonElement> {
        val videoId = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject["videoId"]?.jsonPrimitive?.contentOrNull
        }.getOrNull() ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        return entitledToken(exchange, videoId)
    }

    /**
     * The key of a partner's protected stream (the body's `scheme` and `pid`): the `streams` of the document stored
     * under [STREAM_KEY_PATH] (never served) name each stream's video; the key is given as a video's playback token is.
     */
    private fun streamKey(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = body(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val stream = document(STREAM_KEY_PATH)?.jsonObject?.get("streams")?.jsonArray?.map { it.jsonObject }
            ?.firstOrNull { it.text("scheme") == body.text("scheme") && it.text("pid") == body.text("pid") }
            ?: return 404 to error("CONTENT_NOT_FOUND")
        return entitledToken(exchange, stream.text("videoId"))
    }

    /** A fresh token when the caller's plan covers the video [videoId]. */
    private fun entitledToken(exchange: HttpExchange, videoId: String?): Pair<Int, JsonElement> {
        val platformAccount = document(METADATA_PATH)?.jsonObject?.get("brightcoveAccountId")?.jsonPrimitive?.contentOrNull
        val video = document("/ovp/$platformAccount/videos/$videoId")?.jsonObject ?: return 404 to error("CONTENT_NOT_FOUND")
        val required = (video["custom_fields"] as? JsonObject)?.get("required_package")?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 0
        // The caller's plan: the highest package of its active, unexpired subscriptions (its own and those vouchers and ISP claims gave).
        val plan = bearer(exchange)?.let { sessions[it] }?.let { account ->
            (account["subscriptions"]?.jsonArray?.map { it.jsonObject }.orEmpty() + givenSubscriptions[userId(account)].orEmpty())
                .filter { it.text("status") == "Active" && it.text("endDate").let { end -> end == null || LocalDate.parse(end) >= LocalDate.now() } }
                .maxOfOrNull { it.text("package_code")?.toIntOrNull() ?: 0 }
        } ?: 0
        if (required != 0 && plan != required && plan != ULTIMATE) return 403 to error("CONTENT_NOT_ENTITLED")
        return 200 to buildJsonObject {
            put("status", "OK")
            put("token", token())
        }
    }

    /**
     * Activates the partner [partner] (osn, tod) for the signed-in user: status ok when the account's `partners` in the
     * data include it, else NOT_ELIGIBLE (nothing is activated).
     */
    private fun activatePartner(exchange: HttpExchange, partner: String): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { sessions[it] } ?: return 401 to error("UNAUTHORIZED")
        val granted = account["partners"]?.jsonArray?.any { it.jsonPrimitive.contentOrNull == partner } == true
        return 200 to buildJsonObject { put("status", if (granted) "ok" else "NOT_ELIGIBLE") }
    }

    private fun body(exchange: HttpExchange): JsonObject? = runCatching {
        Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
    }.getOrNull()

    private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull

    private fun account(number: String): JsonObject? = accounts().firstOrNull { it.text("mobileNumber") == number }

    /** Whether the number's account has a password; 404 for a number with no account. */
    private fun passwordState(exchange: HttpExchange): Pair<Int, JsonElement> {
        val number = body(exchange)?.text("mobileNumber") ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val account = account(number) ?: return 404 to error("USER_NOT_FOUND")
        return 200 to buildJsonObject { put("passwordSet", !account.text("password").isNullOrEmpty()) }
    }

    /** Makes a six-digit code for a number of the form +<digits> and keeps it, as the SMS gateway would send it. */
    private fun sendCode(exchange: HttpExchange): Pair<Int, JsonElement> {
        val number = body(exchange)?.text("mobileNumber") ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        if (!PHONE.matches(number)) return 400 to error("INVALID_PHONE_NUMBER")
        codes[number] = (random.nextInt(900_000) + 100_000).toString()
        return 200 to buildJsonObject {
            put("sid", token())
            put("to", number)
            put("channel", "sms")
            put("status", "pending")
            put("valid", false)
        }
    }

    /** A right code (used once) signs the number in, making its account if it has none, and gives a reset token. */
    private fun verifyCode(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = body(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val number = body.text("mobileNumber")
        val code = body.text("code")
        if (number.isNullOrEmpty() || code.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        if (!codes.remove(number, code)) return 401 to error("INVALID_OTP")
        val account = account(number) ?: buildJsonObject {
            val digits = number.removePrefix("+")
            put("mobileNumber", number)
            put("userId", "user-$digits")
            put("evCustomerId", "ev-$digits")
        }.also { changed[number] = it }
        val resetToken = token()
        resetTokens[resetToken] = number
        return 200 to JsonObject(tokensFor(account) + ("resetToken" to kotlinx.serialization.json.JsonPrimitive(resetToken)))
    }

    /** Sets the password of the reset token's account when it meets every rule of the password rules document. */
    private fun setPassword(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = body(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val password = body.text("password")
        if (password.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        val number = body.text("resetToken")?.let { resetTokens[it] } ?: return 401 to error("UNAUTHORIZED")
        if (!meetsRules(password)) return 400 to error("INVALID_PASSWORD")
        resetTokens.values.removeIf { it == number }
        val account = account(number) ?: return 404 to error("USER_NOT_FOUND")
        changed[number] = JsonObject(account + ("password" to kotlinx.serialization.json.JsonPrimitive(password)))
        return 200 to buildJsonObject { put("message", "PASSWORD_UPDATED") }
    }

    private fun meetsRules(password: String): Boolean =
        document(PASSWORD_RULES_PATH)?.jsonObject?.get("data")?.jsonArray.orEmpty().all { rule ->
            val regex = rule.jsonObject.text("regex") ?: return@all true
            val options = if ('i' in rule.jsonObject.text("flags").orEmpty()) setOf(RegexOption.IGNORE_CASE) else emptySet()
            Regex(regex, options).containsMatchIn(password)
        }

    private fun signIn(exchange: HttpExchange): Pair<Int, JsonElement> {
        val body = body(exchange) ?: return 400 to error("MISSING_REQUIRED_FIELDS")
        val number = body["mobileNumber"]?.jsonPrimitive?.contentOrNull
        val password = body["password"]?.jsonPrimitive?.contentOrNull
        if (number.isNullOrEmpty() || password.isNullOrEmpty()) return 400 to error("MISSING_REQUIRED_FIELDS")
        val account = accounts().firstOrNull {
            it["mobileNumber"]?.jsonPrimitive?.contentOrNull == number && it["password"]?.jsonPrimitive?.contentOrNull == password
        } ?: return 401 to error("INVALID_CREDENTIALS")
        return 200 to tokensFor(account)
    }

    /**
     * The token exchange: a refresh token the sign-in gave (as the bearer) gets fresh tokens of its account; so does a
     * Firebase ID token of an email user (a JWT whose `email` is one of an account's `emails`: the email-user migration).
     */
    private fun refresh(exchange: HttpExchange): Pair<Int, JsonElement> {
        val account = bearer(exchange)?.let { refreshTokens.remove(it) ?: emailAccount(it) } ?: return 401 to error("UNAUTHORIZED")
        return 200 to tokensFor(account)
    }

    /** The account with the email that the ID token [idToken] names, if any (the stand-in reads the payload unsigned). */
    private fun emailAccount(idToken: String): JsonObject? {
        val payload = idToken.split('.').getOrNull(1) ?: return null
        val claims = runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(payload))).jsonObject }.getOrNull()
        val email = claims?.text("email") ?: return null
        return accounts().firstOrNull { account -> account["emails"]?.jsonArray?.any { it.jsonPrimitive.contentOrNull == email } == true }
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

    /** The data file's accounts, as changed while the server runs, and those made since; none that was deleted. */
    private fun accounts(): List<JsonObject> {
        val stored = document(LOGIN_PATH)?.jsonObject?.get("accounts")?.jsonArray?.map { it.jsonObject }.orEmpty()
        val numbers = stored.mapNotNull { it.text("mobileNumber") }.toSet()
        return (stored.map { changed[it.text("mobileNumber")] ?: it } + changed.filterKeys { it !in numbers }.values)
            .filter { it.text("mobileNumber") !in deleted }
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
     * `plan`, `packageCode`, `days`; a test puts them) that no one redeemed yet gives that package (the subscription's
     * `package_code`, as the app reads it) from today for its days. A code that is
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
            put("package_code", voucher["packageCode"]?.jsonPrimitive?.intOrNull ?: 0)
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
                put("package_code", user["packageCode"]?.jsonPrimitive?.intOrNull ?: 0)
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

    private fun token(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    private fun error(code: String) = buildJsonObject { put("error", code) }

    companion object {
        const val LOGIN_PATH = "/middleware/svod/users/login"
        const val USER_PATH = "/middleware/svod/users"
        const val EXCHANGE_PATH = "/middleware/svod/users/auth/exchange"
        const val LOGOUT_PATH = "/middleware/svod/users/logout"
        const val TOKEN_PATH = "/middleware/svod/users/token"
        const val STREAM_KEY_PATH = "/middleware/svod/aggregation/sp"
        private const val METADATA_PATH = "/metadata"
        private const val ULTIMATE = 3
        const val STATE_PATH = "/middleware/svod/users/state"
        const val SMS_SEND_PATH = "/middleware/ac/sms/send"
        const val SMS_VERIFY_PATH = "/middleware/ac/sms/otp/verify"
        const val PASSWORD_PATH = "/middleware/svod/users/password"
        const val PASSWORD_RULES_PATH = "/middleware/svod/users/password-regex"
        const val FAVORITES_PATH = "/middleware/svod/accounts/favorites"
        const val CONSENTS_PATH = "/middleware/svod/consents"
        const val SAFE_MODE_PATH = "/middleware/profile/users/settings/safeMode"
        const val RATINGS_PATH = "/middleware/profile/ratings"
        const val RATING_SESSION_PATH = "/middleware/profile/ratings/rating-session"
        const val DEVICES_PATH = "/middleware/profile/users/devices"
        private val PHONE = Regex("\\+[0-9]{8,15}")
        const val SUBSCRIPTION_PATH = "/middleware/svod/subscription"
        const val VOUCHER_PATH = "/middleware/svod/vouchers/activate"
        const val ISP_ELIGIBLE_PATH = "/middleware/svod/users/ispEligible"
        const val ISP_CLAIM_PATH = "/middleware/svod/subscription/isp"
        const val OSN_PATH = "/middleware/svod/aggregation/osn"
        const val TOD_PATH = "/middleware/svod/aggregation/tod"
    }
}
