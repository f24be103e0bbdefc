// app.page: the entry helpers PageLoader resolves CMS pages with (the Kotlin forms of MenuUtilsKt's getId,
// getStringValues, collectValues, resolveEntry and mergeEntries).
package app.page

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The entry's id (`_meta.id`); "" when the entry has none, so unidentified entries share the key "". */
fun menuId(entry: JsonObject): String =
    (entry["_meta"] as? JsonObject)?.get("id")?.let { (it as? JsonPrimitive)?.content } ?: ""

/**
 * The strings stored under [key]: every string element of an array, or the single string of a
 * primitive; an empty list otherwise (numbers, booleans and nested values are dropped).
 */
fun stringValues(key: String, entry: JsonObject): List<String> =
    when (val value = entry[key]) {
        is JsonArray -> value.filter { it is JsonPrimitive && it.isString }.map { it.jsonPrimitive.content }
        is JsonPrimitive -> if (value.isString) listOf(value.content) else emptyList()
        else -> emptyList()
    }

/** The string values under [key] of every element of [array], in order; each element must be an object. */
fun collectValues(array: JsonArray, key: String): List<String> =
    array.flatMap { stringValues(key, it.jsonObject) }

/**
 * This entry rebuilt with every string reference to an id of [entries] replaced by the (resolved)
 * entry it names; "_meta" is copied unchanged, so ids are never replaced. A reference cycle between
 * entries recurses without end.
 */
fun JsonObject.resolve(entries: Map<String, JsonObject>): JsonObject =
    JsonObject(
        mapValues { (key, value) ->
            if (key == "_meta") value else resolveValue(value, entries)
        },
    )

private fun resolveValue(value: JsonElement, entries: Map<String, JsonObject>): JsonElement =
    when (value) {
        is JsonArray -> JsonArray(value.map { resolveValue(it, entries) })
        is JsonObject -> value.resolve(entries)
        is JsonPrimitive ->
            if (value.isString) entries[value.content]?.resolve(entries) ?: value else value
        else -> value
    }

/**
 * The page with the entries of [parts] (arrays of entries, or single entries) substituted for its
 * references. Later entries with the same id overwrite earlier ones; the page's own id is left out
 * so it is not substituted into itself, and each entry is resolved against the map as it stands.
 */
fun assemble(page: JsonObject, vararg parts: JsonElement): JsonObject {
    val entries = LinkedHashMap<String, JsonObject>()
    for (part in parts) {
        when (part) {
            is JsonArray -> part.forEach { entries[menuId(it.jsonObject)] = it.jsonObject }
            is JsonObject -> entries[menuId(part)] = part
            else -> Unit
        }
    }
    entries.remove(menuId(page))
    for (key in entries.keys.toList()) {
        entries[key] = entries.getValue(key).resolve(entries)
    }
    return page.resolve(entries)
}
