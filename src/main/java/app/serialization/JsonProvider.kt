package app.serialization

import kotlinx.serialization.json.Json

/** The app's general JSON format: lenient (unquoted keys), unknown keys ignored. */
object JsonProvider {
    @JvmField
    val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
        explicitNulls = false
    }
}
