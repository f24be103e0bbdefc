/*
 * Once the client's readiness signal resolves to true, pushes an Updated session update that
 * carries the given key as sha and keeps pr from the store's current state.
 */
package app.net.api

import app.norlavo.SessionUpdate
import app.norlavo.SessionUpdateBuilder
import app.norlavo.SessionUpdateKind
import kotlinx.coroutines.CoroutineScope

internal class StoreUpdater(
    private val owner: ApiClient,
    private val key: String,
) {
    internal suspend fun run(
        scope: CoroutineScope,
    ) {
        val reg = owner.ready.await()
        // If readiness resolves to false, nothing is written to the store.
        if (!reg)
            return

        val msgStore = owner.session().store
        // Start from the current state and replace only its first component with the key.
        val builder = SessionUpdateBuilder(msgStore.current(), msgStore)
        builder.sha = key
        msgStore.update(
            SessionUpdate(
                sha = key,
                pr = builder.pr,
            ),
            SessionUpdateKind.Updated,
        )
    }
}
