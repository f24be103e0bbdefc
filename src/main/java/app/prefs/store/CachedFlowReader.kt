/*
 * Awaits the first sessionFlow value, and the !! makes a null value throw.
 */
package app.prefs.store

import kotlinx.coroutines.flow.first

suspend fun cachedFlowReader(source: SessionPreferences): Any =
    source.sessionFlow.first()!!
