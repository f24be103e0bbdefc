package app.accedo.publish

import app.cms.sdk.CmsHttp
import app.cms.sdk.RequestOptions
import app.cms.serialization.cmsJson
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/** Accedo One Publish: content entries and locales. */
interface AccedoOnePublishService {
    /** The content entries list as raw JSON text. */
    suspend fun getPages(): String

    /** The locales the content is published in. */
    suspend fun getLocales(): List<PublishLocale>

    /** One content entry by id. */
    suspend fun getEntry(id: String, options: RequestOptions): JsonElement
}

@Serializable
data class PublishLocale(val code: String, val displayName: String = code)

/** [AccedoOnePublishService] over the Accedo One REST API. */
class AccedoOnePublishClient(private val http: CmsHttp) : AccedoOnePublishService {

    override suspend fun getPages(): String = http.getText("content/entries")

    override suspend fun getLocales(): List<PublishLocale> {
        val locales = cmsJson.parseToJsonElement(http.getText("locales")).jsonObject["locales"] ?: return emptyList()
        return cmsJson.decodeFromJsonElement(ListSerializer(PublishLocale.serializer()), locales.jsonArray)
    }

    override suspend fun getEntry(id: String, options: RequestOptions): JsonElement =
        cmsJson.parseToJsonElement(http.getText("content/entry/$id", options.toParameters()))
}
