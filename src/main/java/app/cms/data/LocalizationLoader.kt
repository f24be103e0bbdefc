/*
 * Fetches the entry for localeKey, gathers its string values into a map, and pairs that map with
 * the text direction read from it.
 */
package app.cms.data

import app.cms.remote.fetchEntry
import app.cms.sdk.RequestOptions
import app1001.common.domain.model.Localization
import app1001.common.domain.model.getDirectionalityType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

class LocalizationLoader(
    private val dependencies: CmsRepository,
    private val localeKey: String,
    private val request: RequestOptions,
) {

    suspend fun load() = runCatchingWithLog {
        val data: JsonElement =
            dependencies.accedoOnePublishService.fetchEntry(
                localeKey,
                request,
            )

        val colorMap = data.jsonObject
        val map = mutableMapOf<String, Any?>()
        // ONE_CMS style keeps values as raw strings and drops the _meta and title keys.
        val cm = ColorMapCollector(ColorMapCollector.Style.ONE_CMS, map)
        colorMap.forEach { (key, value) ->  cm.putColor(key, value) }
        // A missing or non-string directionality becomes empty before the uppercase lookup.
        val directionality = (map["directionality"] as? String).orEmpty()
        val type = directionality.uppercase().getDirectionalityType()
        Localization(type, map)
    }
}
