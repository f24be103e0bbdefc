package app.cms.serialization

import kotlinx.serialization.json.Json

/** Format of the Accedo Control / One responses (metadata, menus, entries). */
val cmsJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    explicitNulls = false
    encodeDefaults = true
}
