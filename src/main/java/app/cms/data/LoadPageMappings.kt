/*
 * Loads a CMS page as raw JSON and flattens it into one ordered map from dot-joined key paths to
 * leaf values, wrapped by runCatchingWithLog.
 */
package app.cms.data

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import network.FetchPolicy
import ui.loadRaw

private fun MutableMap<String, JsonElement>.collectAndMarkAllProcessedPageMappings(
    key: String,
    value: JsonElement
): Map<String, JsonElement> {
    // Objects are descended into with the child key appended after a dot, so key "home" holding
    // {"title":{"en":"Hi"}} becomes "home.title.en" -> "Hi"; arrays, primitives and null are
    // stored whole.
    when (value) {
        is JsonObject ->
            value.forEach { (childKey, childValue) ->
                collectAndMarkAllProcessedPageMappings(
                    listOf(key, childKey).joinToString("."),
                    childValue
                )
            }

        else ->
            put(key, value)
    }

    return this
}

internal class LoadPageMappings(
    private val repository: CmsRepository,
    private val pagePath: String,
    private val fetchPolicy: FetchPolicy
) {
    suspend operator fun invoke(): Result<Map<String, JsonElement>> = runCatchingWithLog {
        val pageMappings = LinkedHashMap<String, JsonElement>()
        repository.handle
            .loadRaw(pagePath, fetchPolicy)
            .jsonObject
            .forEach { key, value ->
                pageMappings.collectAndMarkAllProcessedPageMappings(key, value)
            }
        pageMappings
    }
}
