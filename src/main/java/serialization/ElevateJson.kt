package serialization

import kotlinx.serialization.json.Json

/**
 * Format of the Elevate page entries: unknown keys and malformed values of the CMS are tolerated,
 * null or invalid enum values fall back to the models' defaults.
 */
val elevateJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    explicitNulls = false
}
