// app.page: the entry helpers PageLoader resolves CMS pages with, in Kotlin form: they hand on to
// MenuUtilsKt (getId, getStringValues, collectValues, resolveEntry and mergeEntries).
package app.page

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The entry's id (`_meta.id`); "" when the entry has none. */
fun menuId(entry: JsonObject): String = MenuUtilsKt.getId(entry)

/** The strings stored under [key] (the string elements of an array, or a single string). */
@Suppress("UNCHECKED_CAST")
fun stringValues(key: String, entry: JsonObject): List<String> = MenuUtilsKt.getStringValues(key, entry) as List<String>

/** The string values under [key] of every element of [array], in order. */
@Suppress("UNCHECKED_CAST")
fun collectValues(array: JsonArray, key: String): List<String> = MenuUtilsKt.collectValues(array, key) as List<String>

/** This entry with every string reference to an id of [entries] replaced by the (resolved) entry it names. */
fun JsonObject.resolve(entries: Map<String, JsonObject>): JsonObject = MenuUtilsKt.resolveEntry(this, entries)

/** The page with the entries of [parts] (arrays of entries, or single entries) substituted for its references. */
fun assemble(page: JsonObject, vararg parts: JsonElement): JsonObject = MenuUtilsKt.mergeEntries(page, *parts)
