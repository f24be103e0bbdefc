package app.page

import android.content.Context
import app.cms.sdk.RequestOptions
import hp.PageStore
import kotlinx.serialization.json.JsonObject

/** CMS pages with their referenced entries (items, menus, linked pages) resolved into one object. */
interface PageSource {
    val context: Context

    /** Where the page entries are read from. */
    val store: PageStore

    /** The page [id]; with [preload] the pages its menus and items link to are loaded as well. */
    suspend fun loadPage(id: String, preload: Boolean, query: RequestOptions): JsonObject
}
