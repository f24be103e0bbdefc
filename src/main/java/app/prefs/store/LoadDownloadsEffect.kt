/*
 * Returns the result of awaitFirst on the repository's download queue flow, typed as Any?.
 */
package app.prefs.store

import kotlinx.coroutines.CoroutineScope
import ud.awaitFirst

internal class LoadDownloadsEffect(
    private val repository: PreferencesRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return repository.downloadQueueFlow.awaitFirst()
    }
}
