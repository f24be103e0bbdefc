package app.page

import android.content.Context
import app.cms.sdk.RequestOptions
import app.cms.model.Page2
import app.serialization.JsonProvider
import hp.PageStore
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** CMS pages with their referenced entries (items, menus, linked pages) resolved into one object. */
interface PageSource {
    val context: Context

    /** Where the page entries are read from. */
    val store: PageStore

    /** The page [id]; with [preload] the pages its menus and items link to are loaded as well. */
    suspend fun loadPage(id: String, preload: Boolean, query: RequestOptions): JsonObject

    /** The page [id] with the pages its menus and items link to, resolved into one JSON text. */
    suspend fun getPage(id: String, query: RequestOptions): String = loadPage(id, true, query).toString()

    /** The search page [id] (a page like any other). */
    suspend fun getSearchPage(id: String, query: RequestOptions): String = getPage(id, query)

    /** The episode page [id] (a page like any other). */
    suspend fun getEpisodePage(id: String, query: RequestOptions): String = getPage(id, query)

    /** The recommendation page [id] (a page like any other). */
    suspend fun getRecommendationPage(id: String, query: RequestOptions): String = getPage(id, query)

    /** The page [id] whose menu is read: the page itself with its items and menu items, decoded. */
    suspend fun getNavMenu(id: String, query: RequestOptions): Page2 {
        val serializer = Page2.Companion.serializer() as KSerializer<Page2>
        return JsonProvider.json.decodeFromJsonElement(serializer, loadPage(id, false, query))
    }
}
