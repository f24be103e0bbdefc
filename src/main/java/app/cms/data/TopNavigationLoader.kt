/*
 * Loads the CMS page for menuId, decodes its items array into NavMenu entries and maps each one to
 * the domain model.
 */
package app.cms.data

import app.cms.model.NavMenu
import app.cms.sdk.RequestOptions
import app.cms.serialization.cmsJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.jsonArray

class TopNavigationLoader(
    private val dependencies: CmsRepository,
    private val menuId: String,
    private val request: RequestOptions
) {

    suspend fun load() = runCatchingWithLog {
        menuId.assertNotEmpty { "\"id\" can not be empty." }

        val page = dependencies.accedoControlCmsService.loadPage(menuId, true, request)
        // A page with no items key yields an empty list rather than a failure.
        val menuList = (page["items"]?.let { items ->
            cmsJson.decodeFromJsonElement(ListSerializer(NavMenu.Companion.serializer() as KSerializer<NavMenu>), items.jsonArray)
        } ?: emptyList())

        menuList
    }.mapCatching { menuList ->
        menuList.map {
            // This runs under mapCatching, so an exception from the mapper becomes a failed
            // Result.
            dependencies.navMenuToDomainMapper.toDomain(it)
        }
    }
}
