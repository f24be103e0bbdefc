// Stand-in Jump recommendation service (NOT part of the app): the `contentSimilarity` resource that the app posts to
// the metadata's `jumpTvEndpointUrl` (`{{baseUrl}}/jump/`, app.jump.JumpRequestBuilder), answered by StandInServer
// from the videos of its data file: the other movies and series that share a genre (custom field `1001genre`) or a
// tag with the asked content, best match first.
package standin.server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * [documents] lists the server's documents (path -> JSON); [document] reads one. The request must carry the
 * metadata's `jumpTvAppKey` as `appKey`.
 */
internal class JumpRecommendations(
    private val documents: () -> Map<String, JsonElement>,
    private val document: (String) -> JsonElement?,
) {

    /** The status and answer for [exchange], or null when its path is not the Jump endpoint. */
    fun answer(exchange: HttpExchange, path: String): Pair<Int, JsonElement>? {
        if (path.trimEnd('/') != JUMP_PATH) return null
        if (exchange.requestMethod != "POST") return 405 to error(405, "Method not allowed")
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).jsonObject
        }.getOrNull() ?: return 400 to error(400, "Invalid body")
        val appKey = document(METADATA_PATH)?.jsonObject?.get("jumpTvAppKey")?.jsonPrimitive?.contentOrNull
        if (body.text("appKey") != appKey) return 401 to error(401, "Invalid appKey")
        val params = body["params"] as? JsonObject ?: JsonObject(emptyMap())
        return when (body.text("resource")) {
            "contentSimilarity" -> similar(params)
            else -> 400 to error(400, "Unknown resource")
        }
    }

    /**
     * The movies and series like `contentId`: each other one that shares a genre or tag with it, ranked by how many
     * it shares (then by id); with `include_premium_content` false, only those that need no package.
     */
    private fun similar(params: JsonObject): Pair<Int, JsonElement> {
        val contentId = params.text("contentId") ?: return 400 to error(400, "Missing contentId")
        val catalogue = videos()
        val content = catalogue.firstOrNull { it.text("id") == contentId } ?: return 404 to error(404, "Unknown content")
        val premium = (params["include_premium_content"] as? JsonPrimitive)?.booleanOrNull ?: true
        val traits = traits(content)
        val hits = catalogue
            .filter { it.text("id") != contentId && assetType(it) in TYPES }
            .filter { premium || requiredPackage(it) == 0 }
            .map { it to (traits(it) intersect traits).size }
            .filter { (_, shared) -> shared > 0 }
            .sortedWith(compareByDescending<Pair<JsonObject, Int>> { it.second }.thenBy { it.first.text("id") })
        return 200 to buildJsonObject {
            put("result", JsonArray(hits.mapIndexed { index, (video, _) -> hit(video, index + 1) }))
            put("statusCode", 200)
        }
    }

    /** One Jump hit for [video], as app.jump.model.SearchHit reads it. */
    private fun hit(video: JsonObject, rank: Int): JsonObject {
        val fields = customFields(video)
        val series = assetType(video) == "container"
        return buildJsonObject {
            put("contentId", video.text("id"))
            put("contentType", if (series) "container" else "movie")
            put("rank", rank)
            put("genres", JsonArray(genres(video).map(::JsonPrimitive)))
            put("imagebanner", fields.text("1001imagebanner"))
            put("imagelandscape", fields.text("1001imagelandscape"))
            put("imageportrait", fields.text("1001imageportrait"))
            put("title", video.text("name"))
            put("contenttypeexternal", if (series) "Series" else "Movie")
            put("is_premium", requiredPackage(video) != 0)
            put("is_family_safe", fields.text("is_family_safe")?.toBoolean() ?: true)
            put("required_package", requiredPackage(video))
            put("required_consent_code", fields.text("required_consent_code")?.let(::JsonPrimitive) ?: JsonNull)
        }
    }

    /** Every video of the video platform's documents (its video list, single videos and playlists), once each by id. */
    private fun videos(): List<JsonObject> =
        documents().filterKeys { it.startsWith(OVP_PATH) }.values.flatMap { document ->
            val videos = (document as? JsonObject)?.get("videos") as? JsonArray
            videos?.filterIsInstance<JsonObject>() ?: listOfNotNull((document as? JsonObject)?.takeIf { it.text("id") != null && "custom_fields" in it })
        }.distinctBy { it.text("id") }

    private fun traits(video: JsonObject): Set<String> =
        (genres(video) + ((video["tags"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()))
            .map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()

    private fun genres(video: JsonObject): List<String> =
        customFields(video).text("1001genre")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

    private fun assetType(video: JsonObject): String? = customFields(video).text("1001assettypeinternal")?.lowercase()

    private fun requiredPackage(video: JsonObject): Int = customFields(video).text("required_package")?.toIntOrNull() ?: 0

    private fun customFields(video: JsonObject): JsonObject = video["custom_fields"] as? JsonObject ?: JsonObject(emptyMap())

    private fun JsonObject.text(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull

    private fun error(status: Int, message: String): JsonElement = buildJsonObject {
        put("result", JsonArray(emptyList()))
        put("statusCode", status)
        put("message", message)
    }

    private companion object {
        const val JUMP_PATH = "/jump"
        const val OVP_PATH = "/ovp/"
        const val METADATA_PATH = "/metadata"
        // The asset types Jump recommends: movies and series.
        val TYPES = setOf("movie", "container")
    }
}
