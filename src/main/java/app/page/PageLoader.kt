/*
 * Loads a page document from a PageStore, along with the documents it references. loadPage fetches
 * the page, its items and their menu items, and gathers the pages they link to. When preload is
 * set, it passes those links to collectPages, which adds every fetched object to one shared map
 * keyed by menuId and then resolves the requested page against that map. getPage goes through
 * findPage and resolvePage, which fetch containers, their items and linked category documents,
 * then hand them to assemble. Failures in the fetch steps are rethrown as PageException with code
 * 3.
 */
package app.page

import android.content.Context
import hp.PageStore
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kp.PageException
import kp.Query
import ui.requestJson
import ui.requestSingle

class PageLoader(override val context: Context,
                 override val store: PageStore
): PageSource {

    companion object {

        /**
         * Fills the caller's entries map in place. One store request covers all keys, then further
         * requests follow for their containers, items, themes, menus, submenu items and linked
         * pages. An empty keys list returns at once, which is what ends the recursion.
         */
        suspend fun collectPages(loader: PageLoader, query: Query, entries: MutableMap<String, JsonObject>, keys: List<String>) {
            if (keys.isEmpty()) return

            val pages = loader.store.requestJson(loader.context, keys, query).jsonArray

            // A later object with the same menuId replaces the earlier one in entries.
            entries.putAll(pages.associate { menuId(it.jsonObject) to it.jsonObject })

            // distinct collapses keys shared by several pages, so each is requested once at this
            // level.
            val containers = pages.flatMap { stringValues("containers", it.jsonObject) }.distinct()
            val items = pages.flatMap { stringValues("items", it.jsonObject) }.distinct()
            val themes = pages.flatMap { stringValues("theme", it.jsonObject) }.distinct()

            // The store is skipped when no page references anything, leaving elements empty so the
            // element-item step below makes no request either.
            val elements = if (containers.isEmpty() && items.isEmpty() && themes.isEmpty()) {
                JsonArray(emptyList())
            } else {
                // Themes are fetched together with containers and items. A page whose only
                // references are themes still gets its theme entries.
                loader.store.requestJson(loader.context, themes + (items + containers), query).jsonArray
            }

            if (!elements.isEmpty()) {
                entries.putAll(elements.associate { menuId(it.jsonObject) to it.jsonObject })
            }

            // menus are taken from the pages themselves, not from their elements
            val menuItems = pages.flatMap { stringValues("menu", it.jsonObject) }.distinct()
            if (menuItems.isNotEmpty()) {
                val menuX = loader.store.requestJson(loader.context, menuItems, query).jsonArray

                if (!menuX.isEmpty()) {
                    entries.putAll(menuX.associate { menuId(it.jsonObject) to it.jsonObject })
                }

                val subItems = menuX.flatMap { stringValues("items", it.jsonObject) }.distinct()
                val subItemsX = loader.store.requestJson(loader.context, subItems, query).jsonArray

                if (!subItemsX.isEmpty()) {
                    entries.putAll(subItemsX.associate { menuId(it.jsonObject) to it.jsonObject })

                    // entries already holds this call's pages and all earlier ones, so a link back
                    // to any of them is dropped before recursing.
                    val subLinks = collectValues(subItemsX, "page").distinct().filterNot { entries.containsKey(it) }

                    // This recurses into pages linked from submenu items. Keys already in `entries`
                    // are skipped, so pages that link to each other are fetched only once.
                    collectPages(loader, query, entries, subLinks)
                }
            }

            // Items of the fetched elements are requested here, but nothing referenced by those
            // items is fetched.
            val elementItems = elements.flatMap { stringValues("items", it.jsonObject) }.distinct()
            val elementItemsX = if (elementItems.isEmpty()) {
                JsonArray(emptyList())
            } else {
                loader.store.requestJson(loader.context, elementItems, query).jsonArray
            }

            if (!elementItemsX.isEmpty()) {
                entries.putAll(elementItemsX.associate { menuId(it.jsonObject) to it.jsonObject })
            }
        }

    }

    /**
     * An empty id is rejected before any store request and is not wrapped in code 3.
     */
    override suspend fun loadPage(id: String, preload: Boolean, query: Query): JsonObject {
        if (id.isEmpty()) throw PageException("\"id\" can not be empty.")

        val entries = mutableMapOf<String, JsonObject>()

        try {
            val page = store.requestSingle(id, query).jsonObject
            // The final lookup uses id, so menuId(page) must equal id. Otherwise `!!` throws, and
            // the catch turns that into PageException(3).
            entries[menuId(page)] = page

            // fetch the page's items and add them to the entries
            val pageItems = stringValues("items", page)
            val pageItemsX = store.requestJson(context, pageItems, query).jsonArray

            entries.putAll(pageItemsX.associate { menuId(it.jsonObject) to it.jsonObject })

            // Menu item keys come from the page's items, not from the page itself.
            val menuItems = collectValues(pageItemsX, "menuitems")
            val menuItemsX = if (menuItems.isEmpty()) {
                JsonArray(emptyList())
            } else {
                store.requestJson(context, menuItems, query).jsonArray
            }

            entries.putAll(menuItemsX.associate { menuId(it.jsonObject) to it.jsonObject })

            val itemLinks = collectValues(pageItemsX, "page")
            // Links from menu items come first, then item links, with duplicates removed.
            val pageLinks = (collectValues(menuItemsX, "page") + itemLinks).distinct()

            // Without preload the links are collected but never fetched, so only the page, its
            // items and menu items are resolved.
            if (preload) {
                collectPages(this, query, entries, pageLinks)
            }

            // Every entry is resolved against the whole map, but only the requested page is
            // returned.
            return entries.mapValues { (_, value) -> value.resolve(entries) }[id]!!
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw PageException(3, ex)
        }

    }

    // A page with its containers and their items resolved into it (the CmsRepository page fetchers decode it).
    override suspend fun getPage(id: String, query: Query): String = findPage(id, emptyArray(), query).toString()

    /**
     * links name fields of the page whose string values are category keys. getPage passes none, so
     * no category request is made.
     */
    suspend fun findPage(id: String, links: Array<out String>, query: Query): JsonObject {
        try {
            val page = store.requestSingle(id, query).jsonObject
            return resolvePage(page, links.toList(), query)
        } catch (ex: Exception) {
            throw PageException(3, ex)
        }
    }

    suspend fun resolvePage(page: JsonObject, links: List<String>, query: Query): JsonObject {
        try {
            val containers = stringValues("containers", page)
            val container = if (containers.isEmpty()) {
                JsonArray(emptyList())
            } else {
                store.requestJson(context, containers, query).jsonArray
            }

            val contains = collectValues(container, "items")
            val items = if (contains.isEmpty()) {
                JsonArray(emptyList())
            } else {
                store.requestJson(context, contains, query).jsonArray
            }

            // For example, links ["category"] with page {"category":"c1"} requests ["c1"]. Absent
            // fields are dropped, while a non-primitive value throws and is wrapped below.
            val categories = links.mapNotNull { page[it]?.jsonPrimitive?.content }
            val category = if (categories.isEmpty()) {
                JsonArray(emptyList())
            } else {
                store.requestJson(context, categories, query).jsonArray
            }

            // assemble gets an empty array for any part that had no keys to request.
            return assemble(page, container, items, category)
        } catch (ex: Exception) {
            throw PageException(3, ex)
        }
    }

}
