// Stand-in Amplitude HTTP API (NOT part of the app): `POST /2/httpapi`, where the app's Amplitude client (la.f_2,
// pointed here by the setting app.amplitude.serverUrl) uploads its events; answered by StandInServer. It checks the
// API key, keeps the events it takes in (for tests) and answers Amplitude's success document.
package standin.server

import com.sun.net.httpserver.HttpExchange
import java.util.Collections
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Takes the uploads that carry [apiKey]. */
internal class AnalyticsIngest(private val apiKey: () -> String) {
    private val received = Collections.synchronizedList(mutableListOf<JsonObject>())

    /** Every event taken in so far, in upload order. */
    val events: List<JsonObject>
        get() = synchronized(received) { received.toList() }

    /** The status and answer for [exchange], or null when its path is not the HTTP API. */
    fun answer(exchange: HttpExchange, path: String): Pair<Int, JsonElement>? {
        if (path.trimEnd('/') != PATH) return null
        if (exchange.requestMethod != "POST") return 405 to error(405, "Method not allowed")
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        }.getOrNull() ?: return 400 to error(400, "Invalid body")
        if (body["api_key"]?.jsonPrimitive?.contentOrNull != apiKey()) return 400 to error(400, "Invalid API key")
        val events = (body["events"] as? JsonArray)?.filterIsInstance<JsonObject>()
            ?: return 400 to error(400, "Missing events")
        received += events
        return 200 to buildJsonObject {
            put("code", 200)
            put("events_ingested", events.size)
            put("server_upload_time", System.currentTimeMillis())
        }
    }

    private fun error(code: Int, message: String) = buildJsonObject {
        put("code", code)
        put("error", message)
    }

    companion object {
        const val PATH = "/2/httpapi"
    }
}
