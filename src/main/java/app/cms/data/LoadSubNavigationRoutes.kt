/*
 * Builds sub-navigation routes for a CMS page in stages, all with the same fetch policy. It reads
 * the root's mapping ids, loads those mapping entries, then loads the pages they name, then the
 * containers, items and themes those pages reference. All loaded JSON is passed with the root to
 * resolveReferences. Each entry of the resulting "mappings" array becomes a title, a route and a
 * Page produced by the repository mapper.
 */
package app.cms.data

import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.cms.SubNavigationRoute
import app.elevate.ElevatePageSerializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.FetchPolicy
import app.page.menuId as pageId
import app.page.stringValues as referencedIds
import app.page.assemble as resolveReferences
import serialization.elevateJson
import ui.collectAll
import ui.loadRaw

internal class LoadSubNavigationRoutes(
    private val repository: CmsRepository,
    private val pagePath: String,
    private val fetchPolicy: FetchPolicy
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<List<SubNavigationRoute>> = runCatchingWithLog {
        val root = repository.handle.loadRaw(pagePath, fetchPolicy).jsonObject

        // A missing "mappings" key gives an empty id list; a JSON null entry becomes a null id.
        val mappings = root["mappings"]
            ?.let { mapper ->
                mapper.jsonArray.map { it.jsonPrimitive.contentOrNull }
            }
            .orEmpty()

        val mappingPages = repository.handle
            .collectAll(repository.context, mappings, fetchPolicy)
            .jsonArray

        // Only mappings that point at a page are resolved further
        val mappingsByPageId = mappingPages
            .filter { it.jsonObject["page"]?.jsonPrimitive?.contentOrNull != null }
            .associateBy { it.jsonObject["page"]?.jsonPrimitive?.contentOrNull!! }

        // Keyed by page id, so a nested element sharing an id with a page replaces it, because
        // nested elements are added second.
        val resolvedPages = LinkedHashMap<String, JsonObject>()

        val pages = repository.handle
            .collectAll(repository.context, mappingsByPageId.keys.toList(), fetchPolicy)
            .jsonArray
        resolvedPages.putAll(pages.associate { pageId(it.jsonObject) to it.jsonObject })

        // Each kind of id is deduplicated across pages, so two pages using container "c1" request
        // it once.
        val containerIds = pages.flatMap { referencedIds("containers", it.jsonObject) }.distinct()
        val itemIds = pages.flatMap { referencedIds("items", it.jsonObject) }.distinct()
        val themeIds = pages.flatMap { referencedIds("theme", it.jsonObject) }.distinct()

        // Referenced elements are only loaded when the pages have containers, items or themes
        val nestedPages = if (containerIds.isEmpty() && itemIds.isEmpty() && themeIds.isEmpty()) {
            JsonArray(emptyList())
        } else {
            // Theme ids come first in the request, then item ids, then container ids.
            repository.handle
                .collectAll(repository.context, themeIds + (itemIds + containerIds), fetchPolicy)
                .jsonArray
        }
        resolvedPages.putAll(nestedPages.associate { pageId(it.jsonObject) to it.jsonObject })

        // Only the "mappings" array of the combined result is read; if it is missing, no routes
        // are returned.
        resolveReferences(
            root,
            *mappingPages.toTypedArray(),
            *resolvedPages.values.toTypedArray(),
            *nestedPages.toTypedArray()
        )["mappings"]
            ?.let { mapper ->
                mapper.jsonArray.map { element ->
                    val data = element.jsonObject
                    // A missing title or route becomes an empty string, but every mapping entry
                    // must carry a "page", since the !! throws otherwise.
                    val title = data["title"]?.jsonPrimitive?.contentOrNull ?: ""
                    val route = data["route"]?.jsonPrimitive?.contentOrNull ?: ""
                    val page: Page = repository.mapper.map(
                        elevateJson.decodeFromJsonElement(ElevatePageSerializer, data["page"]!!)
                    )

                    SubNavigationRoute(title, route, page)
                }
            }
            .orEmpty()
    }
}
