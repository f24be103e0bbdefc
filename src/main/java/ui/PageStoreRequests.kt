package ui

import android.content.Context
import app.cms.sdk.RequestOptions
import hp.PageStore
import kotlinx.serialization.json.JsonElement

/** The entries [ids] as a JSON array. */
suspend fun PageStore.requestJson(context: Context, ids: List<String>, query: RequestOptions): JsonElement =
    entries(ids, query)

/** The entry [id]. */
suspend fun PageStore.requestSingle(id: String, query: RequestOptions): JsonElement = entry(id, query)
