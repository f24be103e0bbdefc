// tl.m_2: kotlinx.serialization.json JsonElementKt (jsonObject, jsonArray, jsonPrimitive) under its obfuscated name.
package tl

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Each function casts the element to the requested JSON kind through the library getter. The
 * getter throws rather than returning null when the element is of another kind; for example,
 * calling d on a JsonArray fails.
 */
object m_2 {
    /** JsonElementKt.getJsonArray. */
    @JvmStatic
    fun c(element: JsonElement): JsonArray = element.jsonArray

    /** JsonElementKt.getJsonObject. */
    @JvmStatic
    fun d(element: JsonElement): JsonObject = element.jsonObject

    /** JsonElementKt.getJsonPrimitive. */
    @JvmStatic
    fun e(element: JsonElement): JsonPrimitive = element.jsonPrimitive
}
