// service.CmsSession: the Accedo One session (GET /session) whose key CmsHttp sends as X-Session (the component's key 3).
package service

import java.net.HttpURLConnection
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Opens a session on the CMS at [baseUrl] with the application key and the user (device) id, and
 * hands out its key until the session expires; then it opens a new one. Blocking: CmsHttp calls it
 * from its requests, which run on the IO dispatcher.
 */
class CmsSession(
    private val baseUrl: String,
    private val applicationKey: String,
    private val userId: String,
) : () -> String {

    private var sessionKey: String? = null
    private var expiresAt: Long = 0L

    @Synchronized
    override fun invoke(): String {
        val key = sessionKey
        if (key != null && System.currentTimeMillis() < expiresAt) return key
        return open()
    }

    private fun open(): String {
        val connection = URL(baseUrl.trimEnd('/') + "/session").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("X-Application-Key", applicationKey)
            connection.setRequestProperty("X-User-Id", userId)
            connection.setRequestProperty("Accept", "application/json")
            val code = connection.responseCode
            check(code in 200..299) { "CMS session request failed with HTTP $code" }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val json = Json.parseToJsonElement(body).jsonObject
            val key = checkNotNull(json["sessionKey"]?.jsonPrimitive?.contentOrNull) { "CMS session answer has no sessionKey" }
            sessionKey = key
            expiresAt = json["expiration"]?.jsonPrimitive?.contentOrNull?.let(::parseExpiration)
                ?: (System.currentTimeMillis() + DEFAULT_LIFETIME_MILLIS)
            return key
        } finally {
            connection.disconnect()
        }
    }

    private fun parseExpiration(text: String): Long? =
        try {
            SimpleDateFormat("yyyyMMdd'T'HH:mm:ssZ", Locale.US).parse(text)?.time
        } catch (e: ParseException) {
            null
        }

    private companion object {
        const val TIMEOUT_MILLIS = 10_000
        const val DEFAULT_LIFETIME_MILLIS = 30 * 60 * 1000L
    }
}
