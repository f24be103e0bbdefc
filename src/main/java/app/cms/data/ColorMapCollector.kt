package app.cms.data

import android.graphics.Color
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import timber.log.Timber

/**
 * Collects the string values of a CMS JSON object into a map,
 * skipping the "_meta" and "title" keys.
 *
 * ONE_CMS values are added to the map as they are, ELEVATE values
 * are parsed to an int with Android Color.parseColor().
 */
internal class ColorMapCollector(style: Style, map: MutableMap<String, Any?>) {
    enum class Style {
        ONE_CMS,
        ELEVATE,
    }

    private val style = style
    private val colorMap = map

    internal fun putColor(key: String, value: JsonElement) {
        when (style) {
            Style.ONE_CMS ->
                if (key == "_meta" || key == "title") {
                    // Skipped keys
                } else {
                    // Values that are not JSON strings, such as numbers, objects or null, are
                    // dropped without logging.
                    if (value is JsonPrimitive && value.isString) {
                        try {
                            // A map put does not parse anything, so in this style the value is
                            // stored as the raw string.
                            colorMap[key] = value.content
                        } catch (e: IllegalArgumentException) {
                            Timber.e("Elevate: Error parsing color Key: $key")
                        }
                    }
                }

            // Unparseable colors are logged and left out of the map, so a bad value never aborts
            // the whole collection.
            Style.ELEVATE ->
                if (key == "_meta" || key == "title") {
                    // Skipped keys
                } else {
                    if (value is JsonPrimitive && value.isString) {
                        try {
                            // Stored as the packed ARGB int that parseColor returns, not as the
                            // original string.
                            val color = Color.parseColor(value.content)
                            colorMap[key] = color
                        } catch (e: IllegalArgumentException) {
                            Timber.e("Elevate: Error parsing color Key: $key")
                        }
                    }
                }
        }
    }
}
