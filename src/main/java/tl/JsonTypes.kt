// tl.*: kotlinx.serialization.json JsonObject, JsonElement, JsonArray, JsonPrimitive, JsonBuilder and Json under their obfuscated names.
package tl

typealias x_2 = kotlinx.serialization.json.JsonObject

typealias l_2 = kotlinx.serialization.json.JsonElement

typealias d_2 = kotlinx.serialization.json.JsonArray

typealias b0_2 = kotlinx.serialization.json.JsonPrimitive

typealias g_2 = kotlinx.serialization.json.JsonBuilder

typealias b_2 = kotlinx.serialization.json.Json

typealias p_2 = kotlinx.serialization.json.Json
