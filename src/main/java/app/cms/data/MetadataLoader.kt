/*
 * Requests the /metadata/ control entry and decodes it into ControlMetadata.
 */
package app.cms.data

import app.cms.model.ControlMetadata
import app.cms.serialization.cmsJson
import org.json.JSONObject

class MetadataLoader(private val dependencies: CmsRepository) {

    suspend fun load() = runCatchingWithLog {
        val jsonObject: JSONObject =
            dependencies.accedoControlService.createRequest<Any>(
                context = dependencies.context,
                pathSegment = "/metadata/"
            ).execute(GetMetaData()) as JSONObject

        // The org.json object is turned back into text so that the kotlinx cmsJson decoder can
        // read it.
        val result =
            cmsJson.decodeFromString(ControlMetadata.serializer(), jsonObject.toString())
        result
    }
}
