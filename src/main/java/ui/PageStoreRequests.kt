package ui

import android.content.Context
import app.cms.sdk.RequestOptions
import hp.PageStore
import kotlinx.serialization.json.JsonElement
import network.FetchPolicy

/** The entries [ids] as a JSON array. */
suspend fun PageStore.requestJson(context: Context, ids: List<String>, query: RequestOptions): JsonElement =
    entries(ids, query)

/** The entry [id]. */
suspend fun PageStore.requestSingle(id: String, query: RequestOptions): JsonElement = entry(id, query)

/** The entry [id] (a CMS page path) in the CMS default locale; the store keeps no cache, so every [policy] reads the CMS. */
suspend fun PageStore.loadRaw(id: String, policy: FetchPolicy): JsonElement = entry(id, RequestOptions())

/** The entries [ids] (null ids skipped) as a JSON array; read from the CMS whatever the [policy], as [loadRaw]. */
suspend fun PageStore.collectAll(context: Context, ids: List<String?>, policy: FetchPolicy): JsonElement =
    requestJson(context, ids.filterNotNull(), RequestOptions())
