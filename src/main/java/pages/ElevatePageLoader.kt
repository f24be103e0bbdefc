// pages.ElevatePageLoader: the CMS page loader (app.page.PageLoader) under the name LoadTheme casts the repository's
// loader to, with the page load that resolves only the named references.
package pages

import app.page.PageLoader
import app.page.assemble
import app.page.stringValues
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import network.FetchPolicy
import ui.collectAll
import ui.loadRaw

typealias ElevatePageLoader = PageLoader

/** The page [id] with the entries it names under [keys] (e.g. "theme") resolved into it. */
suspend fun PageLoader.loadPageAsElevatePage(id: String, keys: Array<String>, policy: FetchPolicy): JsonObject {
    val page = store.loadRaw(id, policy).jsonObject
    val references = keys.flatMap { stringValues(it, page) }.distinct()
    return assemble(page, store.collectAll(context, references, policy))
}
