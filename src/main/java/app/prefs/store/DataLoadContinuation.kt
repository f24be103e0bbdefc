/*
 * Suspends until the repository's DataStore data emits, then returns that first snapshot.
 */
package app.prefs.store

import kotlinx.coroutines.flow.first

suspend fun dataLoadContinuation(store: ApplicationConfigRepository): Any =
    store.dataStore.data.first()
