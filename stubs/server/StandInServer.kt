// Stand-in CMS server for local runs and tests: NOT part of the app. A small HTTP server on localhost
// (JDK com.sun.net.httpserver) that answers the app's Accedo Control / Accedo One requests from the
// documents in standin-data.json beside this file (path -> JSON document); unknown paths get 404.
// start() points the app at it through the settings the app reads (app.cms.baseUrl, app.cms.appKey, app.amplitude.*).
package standin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Serves [documents] (request path -> JSON document) over HTTP on 127.0.0.1.
 *
 * - A request is answered with the document stored under its path; a trailing "/" is ignored
 *   ("/metadata/" is "/metadata"). A key with a query ("/content/entry/dictionary?locale=ar") wins
 *   over the bare path for a request with that exact query.
 * - `/content/entries?id=a,b` (Accedo One entries by id) lists the stored `/content/entry/a`,
 *   `/content/entry/b` documents that exist, in the asked order; without `id` it lists all entries.
 * - `<ovp account>/videos?q=...` (the Brightcove Playback API video search) answers the videos of every document
 *   under that account (its `/videos` list and its playlists) that match the search text, from `offset`, at most
 *   `limit` (see [searchVideos]).
 * - `POST /jump` (the Jump recommendations of the metadata's `jumpTvEndpointUrl`) is answered by [JumpRecommendations].
 * - The text `{{baseUrl}}` in a served document is replaced by this server's base URL, so the data
 *   can point the app's other services (images, middleware, OVP) at the stand-in too.
 * - The text `{{today}}` is replaced by the current date in UTC (e.g. `2026-12-15`), so a schedule (the guide's
 *   programs) can be written as times of the day it is served.
 * - Keys of the data file that do not start with "/" are notes and are not served.
 *
 * The documents can be changed while the server runs ([put], [remove], [setApplicationStatus]).
 */
class StandInServer(documents: Map<String, JsonElement>) : AutoCloseable {

    private val documents = ConcurrentHashMap<String, JsonElement>()
    private val requestLog = Collections.synchronizedList(mutableListOf<String>())
    private var server: HttpServer? = null
    private val accounts = MiddlewareAccounts(::document)
    private val jump = JumpRecommendations({ documents }, ::document)
    private val analytics = AnalyticsIngest { AMPLITUDE_API_KEY }
    private val held = ConcurrentHashMap<String, CountDownLatch>()

    init {
        documents.forEach { (path, document) -> if (path.startsWith("/")) this.documents[key(path)] = document }
    }

    /** The port the server listens on (0 before [start]). */
    val port: Int
        get() = server?.address?.port ?: 0

    /** The base URL the app is pointed at, e.g. `http://127.0.0.1:41234`. */
    val baseUrl: String
        get() = "http://127.0.0.1:$port"

    /** The last one-time code the middleware "sent" by SMS to [mobileNumber] (e.g. `+9647709876543`), not used yet. */
    fun sentCode(mobileNumber: String): String? = accounts.sentCode(mobileNumber)

    /** The rating status and score the app last sent for each content (by id). */
    val ratings: Map<String, Pair<String, Int>>
        get() = accounts.ratings()

    /** The devices the middleware user [userId] has registered (POST profile/users/devices), by uuid. */
    fun devices(userId: String): Map<String, JsonObject> = accounts.devices(userId)

    /** The Amplitude events the app has uploaded so far (see [AnalyticsIngest]). */
    val analyticsEvents: List<JsonObject>
        get() = analytics.events

    /** Every request served so far, as `METHOD path?query -> status`. */
    val requests: List<String>
        get() = synchronized(requestLog) { requestLog.toList() }

    /** Starts on a free port and sets the app's CMS settings to this server. */
    fun start(applicationKey: String = DEFAULT_APP_KEY): StandInServer {
        check(server == null) { "already started" }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { exchange ->
            try {
                answer(exchange)
            } catch (e: Exception) {
                requestLog += "${exchange.requestMethod} ${exchange.requestURI} -> 500 ($e)"
                runCatching { exchange.sendResponseHeaders(500, -1) }
            } finally {
                exchange.close()
            }
        }
        http.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "standin-server").apply { isDaemon = true }
        }
        http.start()
        server = http
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        System.setProperty(APP_KEY_PROPERTY, applicationKey)
        System.setProperty(AMPLITUDE_API_KEY_PROPERTY, AMPLITUDE_API_KEY)
        System.setProperty(AMPLITUDE_SERVER_URL_PROPERTY, baseUrl + AnalyticsIngest.PATH)
        return this
    }

    /** Stops the server and clears the settings it set. */
    override fun close() {
        server?.stop(0)
        server = null
        System.clearProperty(BASE_URL_PROPERTY)
        System.clearProperty(APP_KEY_PROPERTY)
        System.clearProperty(AMPLITUDE_API_KEY_PROPERTY)
        System.clearProperty(AMPLITUDE_SERVER_URL_PROPERTY)
    }

    /** The document stored under [path], or null. */
    fun document(path: String): JsonElement? = documents[key(path)]

    /** Replaces (or adds) the document of [path]. */
    fun put(path: String, document: JsonElement) {
        documents[key(path)] = document
    }

    /** Replaces (or adds) the document of [path] with the JSON text [json]. */
    fun put(path: String, json: String) = put(path, Json.parseToJsonElement(json))

    /** Removes [path]: it is answered with 404 from now on. */
    fun remove(path: String) {
        documents.remove(key(path))
    }

    /** Sets the application status the app reads (`ACTIVE`, `MAINTENANCE`, `INACTIVE`). */
    fun setApplicationStatus(status: String, message: String? = null) =
        put(STATUS_PATH, buildJsonObject {
            put("status", status)
            if (message != null) put("message", message)
        })

    /** Sets one key of the application metadata (`/metadata`), e.g. `minRequiredVersionAndroid`. */
    fun setMetadata(name: String, value: JsonElement) {
        val metadata = document(METADATA_PATH)?.jsonObject ?: JsonObject(emptyMap())
        put(METADATA_PATH, JsonObject(metadata + (name to value)))
    }

    /** Holds the answers to [path] (at most 30 s) until the returned function is called, so a test sees what the app shows meanwhile. */
    fun hold(path: String): () -> Unit {
        val latch = CountDownLatch(1)
        held[path] = latch
        return { held.remove(path); latch.countDown() }
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.let { URLDecoder.decode(it, Charsets.UTF_8) }
        held[path]?.await(30, TimeUnit.SECONDS)
        val query = exchange.requestURI.rawQuery
        val account = accounts.answer(exchange, path) ?: jump.answer(exchange, path) ?: analytics.answer(exchange, path)
        val document = account?.second ?: lookup(path, query)
        val status = account?.first ?: if (document == null) 404 else 200
        requestLog += "${exchange.requestMethod} $path${query?.let { "?$it" } ?: ""} -> $status"
        // A text document (a stream's manifest) is served as its text.
        val text = (document as? JsonPrimitive)?.takeIf { it.isString }?.content
        val body = (text ?: (document ?: buildJsonObject { put("error", "Not found: $path") }).toString())
            .replace(BASE_URL_MARK, baseUrl)
            .replace(TODAY_MARK, LocalDate.now(ZoneOffset.UTC).toString())
            .toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (text != null) "application/xml; charset=utf-8" else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun lookup(path: String, rawQuery: String?): JsonElement? {
        val parameters = parseQuery(rawQuery)
        val byQuery = rawQuery?.let { documents[key(path) + "?" + URLDecoder.decode(it, Charsets.UTF_8)] }
        if (byQuery != null) return byQuery
        if (key(path) == ENTRIES_PATH && documents[ENTRIES_PATH] == null) return entries(parameters)
        if (key(path).endsWith(VIDEOS_SUFFIX) && parameters["q"] != null) return searchVideos(key(path), parameters)
        if (PLAYLISTS_PART in key(path)) return playlistPage(documents[key(path)], parameters)
        return documents[key(path)]
    }

    /** A Brightcove playlist page: the playlist with its videos from `offset` on, at most `limit` (default: all). */
    private fun playlistPage(playlist: JsonElement?, parameters: Map<String, String>): JsonElement? {
        val videos = (playlist as? JsonObject)?.get("videos") as? JsonArray ?: return playlist
        val offset = parameters["offset"]?.toIntOrNull() ?: 0
        val limit = parameters["limit"]?.toIntOrNull() ?: videos.size
        return JsonObject(playlist + ("videos" to JsonArray(videos.drop(offset).take(limit))))
    }

    /** Accedo One `/content/entries`: the entries asked by `id` (all without it), in that order. */
    private fun entries(parameters: Map<String, String>): JsonElement {
        val locale = parameters["locale"]
        val ids = parameters["id"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?: documents.keys.filter { it.startsWith("$ENTRY_PATH/") && '?' !in it }
                .map { it.removePrefix("$ENTRY_PATH/") }.sorted()
        val found = ids.mapNotNull { id ->
            locale?.let { documents["$ENTRY_PATH/$id?locale=$it"] } ?: documents["$ENTRY_PATH/$id"]
        }
        return buildJsonObject {
            put("entries", JsonArray(found))
            put("pagination", buildJsonObject {
                put("page", 1)
                put("size", found.size)
                put("total", found.size)
            })
        }
    }

    /**
     * Brightcove video search over the account's videos (every video of the documents under the path's account,
     * once each by id). The text `q` is split at blanks: a `+term` must match, a `-term` must not, and of the plain
     * terms at least one must match when there are any. A term `field:value` matches a video whose field (or custom
     * field) holds the value; a bare term matches a video whose name, description, long description, tags or custom
     * field values contain it, ignoring case.
     */
    private fun searchVideos(path: String, parameters: Map<String, String>): JsonElement {
        val account = path.removeSuffix(VIDEOS_SUFFIX)
        val videos = documents.entries.filter { (key, _) -> key == path || key.startsWith("$account/") }
            .flatMap { (_, document) -> (document as? JsonObject)?.get("videos") as? JsonArray ?: JsonArray(emptyList()) }
            .filterIsInstance<JsonObject>()
            .distinctBy { it["id"]?.toString() }
        val terms = parameters["q"].orEmpty().split(' ').filter { it.isNotBlank() }
        val required = terms.filter { it.startsWith("+") }.map { it.drop(1) }
        val excluded = terms.filter { it.startsWith("-") }.map { it.drop(1) }
        val optional = terms.filter { !it.startsWith("+") && !it.startsWith("-") }
        val found = videos.filter { video ->
            required.all { matches(video, it) } && excluded.none { matches(video, it) } &&
                (optional.isEmpty() || optional.any { matches(video, it) })
        }
        val offset = parameters["offset"]?.toIntOrNull() ?: 0
        val limit = parameters["limit"]?.toIntOrNull() ?: 20
        return buildJsonObject {
            put("videos", JsonArray(found.drop(offset).take(limit)))
            put("count", found.size)
        }
    }

    private fun matches(video: JsonObject, term: String): Boolean {
        val customFields = video["custom_fields"] as? JsonObject ?: JsonObject(emptyMap())
        fun text(element: JsonElement?): List<String> = when (element) {
            is JsonPrimitive -> listOf(element.content)
            is JsonArray -> element.flatMap { text(it) }
            else -> emptyList()
        }
        if (':' in term) {
            val field = term.substringBefore(':')
            val value = term.substringAfter(':')
            return (text(video[field]) + text(customFields[field])).any { it.equals(value, ignoreCase = true) }
        }
        val searched = listOf("name", "description", "long_description", "tags").flatMap { text(video[it]) } +
            customFields.values.flatMap { text(it) }
        return searched.any { it.contains(term, ignoreCase = true) }
    }

    companion object {
        const val BASE_URL_PROPERTY = "app.cms.baseUrl"
        const val APP_KEY_PROPERTY = "app.cms.appKey"
        const val DEFAULT_APP_KEY = "standin-app-key"
        const val AMPLITUDE_API_KEY_PROPERTY = "app.amplitude.apiKey"
        const val AMPLITUDE_SERVER_URL_PROPERTY = "app.amplitude.serverUrl"
        const val AMPLITUDE_API_KEY = "standin-amplitude-key"

        /** The data file, relative to the project root (the working directory of `mvn test`). */
        const val DATA_FILE = "stubs/server/standin-data.json"

        /** A system property that names another data file. */
        const val DATA_FILE_PROPERTY = "standin.data"

        const val STATUS_PATH = "/application/status"
        const val METADATA_PATH = "/metadata"
        const val ENTRY_PATH = "/content/entry"
        const val ENTRIES_PATH = "/content/entries"
        private const val VIDEOS_SUFFIX = "/videos"
        private const val PLAYLISTS_PART = "/playlists/"
        private const val BASE_URL_MARK = "{{baseUrl}}"
        private const val TODAY_MARK = "{{today}}"

        /** A server holding the documents of [file] (default: [DATA_FILE]); not started yet. */
        @JvmStatic
        @JvmOverloads
        fun fromDataFile(file: File = File(System.getProperty(DATA_FILE_PROPERTY) ?: DATA_FILE)): StandInServer {
            require(file.isFile) { "Stand-in data file not found: ${file.absolutePath}" }
            return StandInServer(Json.parseToJsonElement(file.readText(Charsets.UTF_8)).jsonObject)
        }

        /** Runs the stand-in alone until the process is stopped: `main [dataFile]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = (args.firstOrNull()?.let { fromDataFile(File(it)) } ?: fromDataFile()).start()
            println("Stand-in CMS at ${server.baseUrl} (-D$BASE_URL_PROPERTY=${server.baseUrl} -D$APP_KEY_PROPERTY=$DEFAULT_APP_KEY)")
            Thread.currentThread().join()
        }

        private fun key(path: String): String {
            val withSlash = if (path.startsWith("/")) path else "/$path"
            return if (withSlash.length > 1) withSlash.trimEnd('/') else withSlash
        }

        private fun parseQuery(rawQuery: String?): Map<String, String> =
            rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val name = pair.substringBefore('=')
                URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
            }
    }
}
