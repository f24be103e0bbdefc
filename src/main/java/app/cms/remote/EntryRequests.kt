package app.cms.remote

import app.accedo.publish.AccedoOnePublishService
import app.cms.sdk.RequestOptions
import kotlinx.serialization.json.JsonElement

/** The entry [id] (e.g. a localization dictionary) with [options]. */
suspend fun AccedoOnePublishService.fetchEntry(id: String, options: RequestOptions): JsonElement =
    getEntry(id, options)
