package hp

import app.cms.sdk.CmsHttp
import app.cms.sdk.RequestOptions
import app.cms.serialization.cmsJson
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/** Accedo One content entries by id, the raw material of the CMS pages. */
interface PageStore {
    /** The entries [ids], in one request (`/content/entries?id=a,b`). */
    suspend fun entries(ids: List<String>, options: RequestOptions): JsonArray

    /** The entry [id] (`/content/entry/{id}`). */
    suspend fun entry(id: String, options: RequestOptions): JsonElement
}

/** [PageStore] over the Accedo One REST API. */
class AccedoEntryStore(private val http: CmsHttp) : PageStore {

    override suspend fun entries(ids: List<String>, options: RequestOptions): JsonArray {
        if (ids.isEmpty()) return JsonArray(emptyList())
        val parameters = options.toParameters() + mapOf("id" to ids.joinToString(","), "size" to ids.size.toString())
        val response = cmsJson.parseToJsonElement(http.getText("content/entries", parameters)).jsonObject
        return response["entries"] as? JsonArray ?: JsonArray(emptyList())
    }

    override suspend fun entry(id: String, options: RequestOptions): JsonElement =
        cmsJson.parseToJsonElement(http.getText("content/entry/$id", options.toParameters()))
}
